/*
 * Forwards each click's view to a Kotlin function; a null return from that function makes
 * checkNotNullExpressionValue throw.
 */
package app.ellerel.vpn.ui.widget.listener;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 listener;

    public FunctionClickListener(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.listener.invoke(view), "invoke(...)");
    }
}
