/*
 * Renders one of two small preview elements chosen by kind: kinds 0 and 2 show the string
 * R.string.previewTextField through V4_2.b, and kind 1 and any other value show c2_2.c applied to
 * s5.a_2.p(). Four shared instances cover kinds 0 to 3; OverviewComposables wraps kinds 0 and 1,
 * and SecondaryComposables wraps kinds 2 and 3.
 */
package app.screens;

import S.V4_2;
import S.c2_2;

import W.o_2;

import c5.z_2;
import app.R;

public final class ScreenPreviews implements q5.d {
    /**
     * Shared instances used by OverviewComposables, each created once when the class is loaded.
     */
    public static final ScreenPreviews overviewPreview = new ScreenPreviews(0);
    public static final ScreenPreviews settingsPreview = new ScreenPreviews(1);

    /**
     * Shared instances used by SecondaryComposables; they render the same as kinds 0 and 1.
     */
    public static final ScreenPreviews overviewSecondary = new ScreenPreviews(2);
    public static final ScreenPreviews settingsSecondary = new ScreenPreviews(3);

    public final int kind;

    public ScreenPreviews(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                o_2 composer2 = (o_2) composer;
                // Same skip test as the other composables here: changed = 6 gives 6 & 3 = 2, and
                // if composer2.D() returns true only T() runs.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
                    composer2.T();
                } else {
                    // The string is looked up through M6.d.S with the composer on every render; it
                    // is not stored in the instance.
                    V4_2.b(M6.d.S(R.string.previewTextField, composer2), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return z_2.a;
            }
            case 1: {
                o_2 composer2 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
                    composer2.T();
                } else {
                    c2_2.c(
                        s5.a_2.p(),
                        null,
                        null,
                        0L,
                        composer2,
                        48,
                        12
                    );
                }
                return z_2.a;
            }
            case 2: {
                o_2 composer2 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
                    composer2.T();
                } else {
                    V4_2.b(M6.d.S(R.string.previewTextField, composer2), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return z_2.a;
            }
            // Kind 3 and any unlisted kind land here and render the same as kind 1.
            default: {
                o_2 composer2 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
                    composer2.T();
                } else {
                    c2_2.c(
                        s5.a_2.p(),
                        null,
                        null,
                        0L,
                        composer2,
                        48,
                        12
                    );
                }
                return z_2.a;
            }
        }
    }
}
