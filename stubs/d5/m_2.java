// Adapter: Kotlin's collections functions under their renamed name (R8 merged class).
package d5;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class m_2 {
    private m_2() {
    }

    /** asList(array). */
    public static <T> List<T> Z(T[] array) {
        return ArraysKt.asList(array);
    }
}
