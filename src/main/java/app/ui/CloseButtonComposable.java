/*
 * Draws a button when invoked with the composer and an int, and returns c5.z_2.a on every path.
 * Selectors 0 and 1 make the same call: resId and content, cast to Function0, go to a_2.g. Any
 * other selector, as fixed by the second constructor, passes NavAction.Close and content, cast to
 * q5.b_2, to IconButtonRow.showAction.
 */
package app.ui;

import app.buttons.IconButtonRow;

import io.sentry.config.a_2;

import kotlin.jvm.functions.Function0;

public final class CloseButtonComposable implements q5.d {
    public final int selector;
    public final int resId;
    public final kotlin.Function content;

    public CloseButtonComposable(int resId, int selector, Function0 content) {
        this.selector = selector;
        this.resId = resId;
        this.content = content;
    }

    /**
     * Fixes selector at 2, so invoke takes the IconButtonRow path that needs content to be a
     * q5.b_2. The first constructor's Function0 content suits selectors 0 and 1.
     */
    public CloseButtonComposable(int resId, q5.b_2 content) {
        this.selector = 2;
        this.content = content;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        W.o_2 composer = (W.o_2)object;
        switch (this.selector) {
            // When the int's low two bits equal 2 and composer.D() is true, only composer.T() runs
            // and nothing is drawn. For example, 6 & 3 = 2 skips drawing, while 7 & 3 = 3 draws.
            case 0: {
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.D()) {
                    composer.T();
                    return c5.z_2.a;
                }
                a_2.g(this.resId, null, false, null, null, null, (Function0)this.content, composer, 0, 62);
                return c5.z_2.a;
            }
            case 1: {
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.D()) {
                    composer.T();
                    return c5.z_2.a;
                }
                a_2.g(this.resId, null, false, null, null, null, (Function0)this.content, composer, 0, 62);
                return c5.z_2.a;
            }
        }
        int n = ((Number)object2).intValue();
        if ((n & 3) == 2 && composer.D()) {
            composer.T();
            return c5.z_2.a;
        }
        IconButtonRow.showAction(NavAction.Close, (q5.b_2)this.content, this.resId, null, null, false, composer, 6);
        return c5.z_2.a;
    }

}
