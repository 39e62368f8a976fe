/*
 * Checked domain error; the shared instance captures its stack trace once, at class
 * initialization.
 */
package app.kitty3;

public final class AppOutdatedException extends DomainException {
    public static final AppOutdatedException instance = new AppOutdatedException("App is outdated");

    public AppOutdatedException(String str) {
        super(str);
    }
}
