package app.optional;

import java.io.Serializable;

/**
 * A holder that either contains a reference to another object or contains nothing.
 */
public abstract class Optional implements Serializable {

    /** Returns {@code true} if this holder contains an instance. */
    public abstract boolean isPresent();

    /** Returns the contained instance. */
    public abstract Object get();
}
