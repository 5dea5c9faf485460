/*
 * Kotlin function reference bound to an AuthToolbar's handleBtnLeftClicked, taking the clicked
 * view. It runs the toolbar's optional onLeftButtonClick callback and finishes the hosting
 * activity unless that callback returns true; a missing callback and a false result both close it.
 */
package app.ellerel.vpn.ui.widget.listener;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ellerel.vpn.common.widget.AuthToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToolbarLeftClickHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public ToolbarLeftClickHandler(AuthToolbar authToolbar) {
        super(1, authToolbar, AuthToolbar.class, "handleBtnLeftClicked", "handleBtnLeftClicked(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "p1");
        AuthToolbar authToolbar = (AuthToolbar) this.receiver;
        kotlin.jvm.functions.Function0<Boolean> leftClickHandler = authToolbar.onLeftButtonClick;
        // A handler returning true consumes the click; otherwise the hosting activity is closed
        if (!kotlin.jvm.internal.Intrinsics.areEqual(leftClickHandler != null ? (Boolean) leftClickHandler.invoke() : null, Boolean.TRUE)) {
            Context context = authToolbar.getContext();
            // When the toolbar's context is not itself an Activity, for example a wrapping
            // context, nothing is closed.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
