// Stand-in for the shrunk name of kotlin.jvm.internal.DefaultConstructorMarker, which kotlin-stdlib
// does not make public, so Java code cannot name it.
package j.n.b;

public final class e_2 {
}
