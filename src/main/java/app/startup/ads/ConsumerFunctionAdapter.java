/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a function object can stand in wherever
 * subscribe expects a Consumer.
 */
package app.startup.ads;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerFunctionAdapter implements Consumer {
    public final Function1 function;

    public ConsumerFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The result is dropped after a non-null check; a null result throws.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
