// Adapter: Kotlin's collections functions under their renamed name (R8 merged class).
package d5;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    /** asList(array). */
    public static <T> List<T> R(T[] array) {
        return ArraysKt.asList(array);
    }
}
