// Adapter: material-icons' person icon (Icons.Filled.Person) under the merged class app.util.SharedHelpers's name (its copy in SharedHelpers.kt stays out).
package app.util;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Icons.Filled.Person. */
    public static v0.e_2 personIconBuilder() {
        return new v0.e_2(PersonKt.getPerson(Icons.Filled.INSTANCE));
    }
}
