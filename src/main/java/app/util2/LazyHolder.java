/*
 * Interface for a value read through getValue, with isInitialized reporting whether it has been
 * produced yet.
 */
package app.util2;

public interface LazyHolder {
   Object getValue();

   boolean isInitialized();
}
