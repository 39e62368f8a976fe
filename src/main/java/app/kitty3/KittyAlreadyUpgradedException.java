/*
 * Checked domain error; the shared instance is made once at class load, and its stack trace comes
 * from that moment.
 */
package app.kitty3;

public final class KittyAlreadyUpgradedException extends DomainException {
    public static final KittyAlreadyUpgradedException instance = new KittyAlreadyUpgradedException("Kitty was already upgraded");

    public KittyAlreadyUpgradedException(String str) {
        super(str);
    }
}
