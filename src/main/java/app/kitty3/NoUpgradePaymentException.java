/*
 * Checked domain error; the shared instance keeps the stack trace captured at class
 * initialization.
 */
package app.kitty3;

public final class NoUpgradePaymentException extends DomainException {
    public static final NoUpgradePaymentException instance = new NoUpgradePaymentException("No payment was found for upgrade");

    public NoUpgradePaymentException(String str) {
        super(str);
    }
}
