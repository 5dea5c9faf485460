/*
 * Kotlin function reference bound to an AuthToolbar's handleBtnRightClicked; it runs the toolbar's
 * onRightButtonClick callback if one is set.
 */
package app.ellerel.vpn.ui.widget.listener;

import android.view.View;

import app.ellerel.vpn.common.widget.AuthToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToolbarRightClickHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public ToolbarRightClickHandler(AuthToolbar authToolbar) {
        super(1, authToolbar, AuthToolbar.class, "handleBtnRightClicked", "handleBtnRightClicked(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "p1");
        // With no callback set, the click does nothing; unlike the left button, no activity is
        // finished.
        kotlin.jvm.functions.Function0<Unit> rightClickHandler = ((AuthToolbar) this.receiver).onRightButtonClick;
        if (rightClickHandler != null) {
            rightClickHandler.invoke();
        }
        return Unit.INSTANCE;
    }
}
