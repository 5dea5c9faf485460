// Stand-in for the shrunk name of kotlin.jvm.internal.DefaultConstructorMarker.
package j.n.b;

public final class e_2 {
}
