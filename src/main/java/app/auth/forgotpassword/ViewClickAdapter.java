/*
 * Adapts a Kotlin Function1 to View.OnClickListener and passes the clicked View to the function on
 * every click.
 */
package app.auth.forgotpassword;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickAdapter implements View.OnClickListener {
    public final Function1 callback;

    public ViewClickAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The function's return value is only checked for non-null and then dropped.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(view), "invoke(...)");
    }
}
