// Stand-in for shrunk kotlin collection helpers: listOf and putAll of pairs.
package j.k;

import j.d_2;

import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;

public class a {
    public static <T> List<T> b(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <K, V> void d(Map<? super K, ? super V> map, d_2<? extends K, ? extends V>[] pairs) {
        for (d_2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.a, pair.b);
        }
    }
}
