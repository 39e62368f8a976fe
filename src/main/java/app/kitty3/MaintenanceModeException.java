/*
 * Checked domain error whose fixed-message instance is created once, when the class initializes.
 */
package app.kitty3;

public final class MaintenanceModeException extends DomainException {
    public static final MaintenanceModeException instance = new MaintenanceModeException("Kittysplit is in maintenance mode");

    public MaintenanceModeException(String str) {
        super(str);
    }
}
