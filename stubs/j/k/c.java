// Stand-in for the shrunk name of kotlin.collections.EmptyList.
package j.k;

import java.util.List;

import kotlin.collections.EmptyList;

public class c {
    public static final List g_4 = EmptyList.INSTANCE;
}
