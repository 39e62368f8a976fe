/*
 * serializer() returns the value of ValidationError.lazySerializer, cast through g_2 to a_2.
 */
package app.net;

import V5.a_2;

import app.util2.g_2;

public final class ValidationErrorCompanion {
    public final a_2 serializer() {
        return (a_2)((g_2)ValidationError.lazySerializer).getValue();
    }
}
