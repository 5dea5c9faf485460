/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so that a function object such as
 * ErrorLogFunction can be passed to subscribe.
 */
package app.auth.forgotpassword;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumerAdapter implements Consumer {
    public final Function1 function;

    public FunctionConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The function's result is dropped; only a null result fails the non-null check.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
