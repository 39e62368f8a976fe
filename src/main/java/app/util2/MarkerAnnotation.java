/*
 * Annotation with no elements and default CLASS retention, so it is not visible at run time.
 */
package app.util2;

public @interface MarkerAnnotation {
}
