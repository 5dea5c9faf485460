// Stand-in for the shrunk name of kotlin.Unit: a single value.
package j;

public final class j_2 {
    public static final j_2 a = new j_2();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
