// Stand-in for the shrunk name of kotlin.jvm.internal.Lambda.
package j.n.b;

import kotlin.jvm.internal.Lambda;

public abstract class j_2 extends Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
