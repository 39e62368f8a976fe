package app.database;

/**
 * An exception wrapping an exception thrown from a callback, identified by its id.
 */
public final class CallbackException extends RuntimeException {
    public final int callbackId;
    /**
     * Kept separately so getCause returns exactly this throwable, even when it is null.
     */
    public final Throwable cause;

    public CallbackException(
            int callbackId,
            Throwable cause
    ) {
        // When the cause is non-null, the message is taken from cause.toString().
        super(cause);
        this.callbackId = callbackId;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
