// Stand-in for the shrunk name of kotlin.jvm.internal.Lambda: the base of a compiled lambda.
package j.n.b;

public abstract class j_2 {
    public j_2(int arity) {
    }
}
