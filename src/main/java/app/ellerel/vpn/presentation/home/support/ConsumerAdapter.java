/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, calling the function once for each
 * accepted value.
 */
package app.ellerel.vpn.presentation.home.support;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements Consumer {
    public final Function1 action;

    public ConsumerAdapter(Function1 function) {
        action = function;
    }

    @Override
    public final void accept(Object value) {
        // The returned value is null-checked, then discarded.
        Intrinsics.checkNotNullExpressionValue(action.invoke(value), "invoke(...)");
    }
}
