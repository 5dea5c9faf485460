// Stand-in for the shrunk name of kotlin.jvm.internal.FunctionReferenceImpl: a function reference
// whose bound receiver is h_3.
package j.n.b;

public class h_2 {
    public final Object h_3;

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.h_3 = receiver;
    }

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }
}
