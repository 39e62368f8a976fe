/*
 * Holds a selector, change bits and up to four values, then on invoke forwards the values to one
 * of nine composable calls picked by the selector. Every constructor fills the same subject,
 * first, second and third fields, and invoke casts them per case, so the selector must match what
 * was stored. Each path passes the composer and changedBits with bit 0 forced on through W.b_2.z,
 * and returns c5.z_2.a.
 */
package app.ui;

import app.compose.ComposeHelpersKt;

import app.kitty.state.AddOrUpdateEntryViewModel;
import app.kitty.KittyEditorState;
import app.kitty.state.KittyNotFoundState;
import app.kitty.state.KittyReferenceViewModel;
import app.kitty.state.UpgradeState;

import ui.navigation.ComposableDestination;

import app.kitty.ui.UiHelpersKt;

import app.layout.AppLayout;

import app.model2.Currency2;
import app.model2.Entry;

import app.sections.EntryCard;

import app.settings.EntryListControls;

import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.u1_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ComposableDispatcher implements q5.d {
    public final int selector;
    public final Object subject;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Bit 0 is always set before use: a stored 4 is passed as 5, and a stored 5 stays 5.
     */
    public final int changedBits;

    public ComposableDispatcher(int changedBits, int selector, Object subject, Object first, Object second, Object third) {
        this.selector = selector;
        this.subject = subject;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        Object subject = this.subject;
        int changed = this.changedBits;
        W.o_2 composer = (W.o_2)object;
        // invoke ignores its second argument; only the composer and the stored fields feed the
        // calls.
        switch (this.selector) {
            // Reached for selector 8, set by the UpgradeState constructor, and for any selector
            // outside 0 to 7.
            default: {
                ComposeHelpersKt.ErrorOverlay((UpgradeState)subject, (Function0)second, (q5.b_2)first, (Function0)third, composer, W.b_2.z(changed | 1));
                return c5.z_2.a;
            }
            // Fields do not go in field order. Here third comes before second to fit the callee's
            // parameter list, and other cases reorder them differently.
            case 7: {
                V1_2.a((KittyEditorState)subject, (q5.b_2)first, (ComposableDestination)third, (Function0)second, composer, W.b_2.z(changed | 1));
                return c5.z_2.a;
            }
            case 6: {
                io.sentry.config.a_2.e((KittyNotFoundState)subject, (q5.b_2)first, (ComposableDestination)third, (Function0)second, composer, W.b_2.z(changed | 1));
                return c5.z_2.a;
            }
            case 5: {
                // unused; reading the constant initialises the enum class
                KittyTab tab = KittyTab.Overview;
                EntryListControls.SettingsRoute((KittyReferenceViewModel)subject, (q5.b_2)first, (q5.b_2)third, (Function0)second, composer, W.b_2.z(changed | 1));
                return c5.z_2.a;
            }
            case 4: {
                s1_2.f((AddOrUpdateEntryViewModel)subject, (q5.b_2)first, (Function0)second, (Function0)third, composer, W.b_2.z(changed | 1));
                return c5.z_2.a;
            }
            case 3: {
                AppLayout.show((AddOrUpdateEntryViewModel)subject, (q5.b_2)first, (ComposableDestination)third, (Function0)second, composer, W.b_2.z(changed | 1));
                return c5.z_2.a;
            }
            case 2: {
                // subject is cast to i0.p_2 here. No dedicated constructor sets selector 2, so
                // these values come from the general six-argument constructor.
                EntryCard.show((i0.p_2)subject, (List)first, (Currency2)second, (Entry)third, composer, W.b_2.z(changed | 1));
                return c5.z_2.a;
            }
            case 1: {
                // subject holds a String and is passed last, as the selector-1 constructor stores
                // it.
                UiHelpersKt.CurrencyList((List)first, (Currency2)second, (q5.b_2)third, (String)subject, composer, W.b_2.z(changed | 1));
                return c5.z_2.a;
            }
            // Selector 0 has no body, so it falls through to the u1_2.a call after the switch,
            // which casts second to Function0 and third to v0.e_2.
            case 0: 
        }
        u1_2.a((String)subject, (String)first, (Function0)second, (v0.e_2)third, composer, W.b_2.z(changed | 1));
        return c5.z_2.a;
    }

    /**
     * The caller chooses the selector, but second and third arrive as Function0. Cases 4 and 8
     * cast both to Function0. Cases 3, 6 and 7 cast third to ComposableDestination, and a
     * Function0 that is not one fails there with ClassCastException.
     */
    public ComposableDispatcher(Object subject, q5.b_2 first, Function0 third, Function0 second, int changedBits, int selector) {
        this.selector = selector;
        this.subject = subject;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedBits = changedBits;
    }

    /**
     * Fixes selector 1, so invoke calls UiHelpersKt.CurrencyList.
     */
    public ComposableDispatcher(List first, Currency2 second, q5.b_2 third, String subject, int changedBits) {
        this.selector = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.subject = subject;
        this.changedBits = changedBits;
    }

    /**
     * Fixes selector 5, routing invoke to EntryListControls.SettingsRoute.
     */
    public ComposableDispatcher(KittyReferenceViewModel subject, q5.b_2 first, q5.b_2 third, Function0 second, int changedBits) {
        this.selector = 5;
        // unused; reading the constant initialises the enum class
        KittyTab tab = KittyTab.Overview;
        this.subject = subject;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedBits = changedBits;
    }

    /**
     * Fixes selector 8, which no case names, so invoke takes the default branch to
     * ComposeHelpersKt.ErrorOverlay.
     */
    public ComposableDispatcher(UpgradeState subject, Function0 second, q5.b_2 first, Function0 third, int changedBits) {
        this.selector = 8;
        this.subject = subject;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changedBits = changedBits;
    }
}
