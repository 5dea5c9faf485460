// Stand-in for the shrunk name of kotlin.jvm.functions.Function0, whose invoke is a.
package j.n.a;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
