/*
 * Lets a Kotlin one-argument function serve as an RxJava Consumer: each accepted value is passed
 * to the function, whose result must be non-null and is then dropped.
 */
package app.ellerel.vpn.presentation.splash;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Object result = this.function.invoke(obj);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
