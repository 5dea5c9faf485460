/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer, so a Kotlin lambda can be used
 * where a Consumer is expected.
 */
package app.auth.forgotpassword;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AuthConsumerAdapter implements Consumer {
    public final Function1 action;

    public AuthConsumerAdapter(Function1 function) {
        action = function;
    }

    @Override
    public final void accept(Object value) {
        // The function's result is only null-checked and then dropped.
        Intrinsics.checkNotNullExpressionValue(action.invoke(value), "invoke(...)");
    }
}
