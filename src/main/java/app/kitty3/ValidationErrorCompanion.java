/*
 * Returns the getValue result of ValidationError.serializerLazy, cast to a_2.
 */
package app.kitty3;

import V5.a_2;
import c5.g_2;

public final class ValidationErrorCompanion {
    public final a_2 serializer() {
        return (a_2) ((g_2) ValidationError.serializerLazy).getValue();
    }
}
