/*
 * Abstract checked base for the message-only domain errors in this package.
 */
package app.kitty3;

public abstract class DomainException extends Exception {
    public DomainException(String str) {
        super(str);
    }
}
