/*
 * A PaymentStatus that carries an attempt number. Two instances are equal only when their attempts
 * match, and both the hash and the text form derive from that number.
 */
package purchase;

public final class PaymentInProgress extends PaymentStatus {
    public final long attempt;

    public PaymentInProgress(long attempt) {
        this.attempt = attempt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentInProgress)) {
            return false;
        }
        return this.attempt == ((PaymentInProgress) other).attempt;
    }

    public final int hashCode() {
        return Long.hashCode(this.attempt);
    }

    public final String toString() {
        // For example, attempt 3 gives "PaymentInProgress(attempt=3)".
        return "PaymentInProgress(attempt=" + this.attempt + ")";
    }
}
