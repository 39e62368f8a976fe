/*
 * Draws a content-driven control chosen by selector and returns c5.z_2.a. Selector 0 passes a
 * fixed resource id with content to a_2.g, the same call CloseButtonComposable makes with its own
 * resId. Selector 1 passes content to S.O3.h with ComposeDefaults.defaultColor as its lambda slot,
 * and other selectors do the same with ComposeKeySetH.keyA.
 */
package app.ui;

import io.sentry.config.a_2;

import kotlin.jvm.functions.Function0;

public final class StatefulContentComposable implements q5.d {
    public final int selector;
    public final Function0 content;

    public StatefulContentComposable(int selector, Function0 content) {
        this.selector = selector;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        W.o_2 composer = (W.o_2)object;
        switch (this.selector) {
            case 0: {
                int n = ((Number)object2).intValue();
                // With low bits equal to 2 (6 & 3 = 2) and composer.D() true, only composer.T()
                // runs on every branch.
                if ((n & 3) == 2 && composer.D()) {
                    composer.T();
                    return c5.z_2.a;
                }
                a_2.g(2131689525, null, false, null, null, null, this.content, composer, 0, 62);
                return c5.z_2.a;
            }
            case 1: {
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.D()) {
                    composer.T();
                    return c5.z_2.a;
                }
                // Only this e0.d value differs between selector 1 and the default path. The
                // content and trailing int arguments are the same.
                e0.d lambda = ComposeDefaults.defaultColor;
                S.O3.h(this.content, null, false, null, null, lambda, composer, 196608, 30);
                return c5.z_2.a;
            }
        }
        int n = ((Number)object2).intValue();
        if ((n & 3) == 2 && composer.D()) {
            composer.T();
            return c5.z_2.a;
        }
        e0.d lambda = ComposeKeySetH.keyA;
        S.O3.h(this.content, null, false, null, null, lambda, composer, 196608, 30);
        return c5.z_2.a;
    }
}
