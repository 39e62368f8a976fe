/*
 * Error subtype carrying only a message, passed to the Error constructor.
 */
package app.util2;

public final class InitializationError extends Error {
   public InitializationError(String message) {
      super(message);
   }
}
