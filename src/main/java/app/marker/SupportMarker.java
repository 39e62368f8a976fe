/*
 * Memberless marker annotation; with no @Retention it is kept in class files but is not visible
 * through reflection.
 */
package app.marker;

public @interface SupportMarker {
}
