/*
 * Fills several small roles, picked by a kind code. It maps a family name, weight and style onto
 * Android Typeface objects, and both factory methods funnel into the static createTypeface. It
 * hands out a no-op logger and copies a registrar's components. Its get reads one flag per kind,
 * and kind is fixed at construction.
 */
package app.typeface

import android.graphics.Typeface
import androidx.fragment.app.FragmentManager
import com.google.android.gms.internal.measurement.J3
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.T2_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.Z2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.k3
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.internal.measurement.z3
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import flags.FlagRegistry
import flags.ValueSupplier
import font.FontStyle
import font.FontWeight
import font.NamedFontFamily
import font.TypefaceFactory
import java.util.concurrent.CopyOnWriteArrayList
import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.helpers.NOPLogger

class TypefaceFlags : ComponentProcessor, ILoggerFactory, TypefaceFactory, ValueSupplier {
    /**
     * Selects the branch taken in get and does not change after construction.
     */
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Fixes kind at 3, which has no branch of its own in get, so such an instance reads the same
     * flag as the else case.
     */
    constructor(fragmentManager: FragmentManager) {
        kind = 3
        CopyOnWriteArrayList<Any?>()
    }

    override fun createDefault(
        weight: FontWeight,
        style: Int
    ): Typeface = createTypeface(null, weight, style)


    override fun createNamed(
        request: NamedFontFamily,
        weight: FontWeight,
        style: Int
    ): Typeface = createTypeface(request.name, weight, style)

    /**
     * Every name gets the same no-op logger, so messages logged through this factory are dropped.
     */
    override fun getLogger(name: String?): Logger = NOPLogger.NOP_LOGGER

    /**
     * The result type depends on kind. Kinds 15, 17, 21, 23 and 26 narrow a Long to Int, while 16,
     * 18, 19, 20 and 25 return the Long. Kind 24 returns a nullable String, and all others return
     * a Boolean. A value of any other type than the cast expects throws ClassCastException.
     */
    override fun get(): Any? {
        when (kind) {
            7 -> {
                FlagRegistry.flags
                i3_2.n.m.m as j3_2
                return k3.b.b() as Boolean
            }

            8 -> {
                FlagRegistry.flags
                k4_2.n.m.m as l4_2
                return m4_2.a.b() as Boolean
            }

            9 -> {
                FlagRegistry.flags
                b4_2.n.get()
                return d4_2.g.b() as Boolean
            }

            10 -> {
                FlagRegistry.flags
                b4_2.n.get()
                return d4_2.d.b() as Boolean
            }

            11 -> {
                FlagRegistry.flags
                J3.n.get()
                return L3_2.a.b() as Boolean
            }

            12 -> {
                FlagRegistry.flags
                J3.n.get()
                return L3_2.c.b() as Boolean
            }

            13 -> {
                // Unlike the other branches, kinds 13 and 14 do not read FlagRegistry.flags first.
                Z2.n.m.m as a3_2
                return b3_2.a.b() as Boolean
            }

            14 -> {
                x3_2.n.m.m as y3_2
                return z3.a.b() as Boolean
            }

            15 -> {
                FlagRegistry.flags
                T2_2.n.get()
                // toInt keeps only the low 32 bits, so a Long above Int.MAX_VALUE wraps; for
                // example, 2147483648 becomes -2147483648.
                return (V2_2.p.b() as Long).toInt()
            }

            16 -> {
                FlagRegistry.flags
                T2_2.n.get()
                return V2_2.Q.b() as Long
            }

            17 -> {
                FlagRegistry.flags
                T2_2.n.get()
                return (V2_2.M.b() as Long).toInt()
            }

            18 -> {
                FlagRegistry.flags
                T2_2.n.get()
                return V2_2.c0.b() as Long
            }

            19 -> {
                FlagRegistry.flags
                T2_2.n.get()
                return V2_2.x.b() as Long
            }

            20 -> {
                FlagRegistry.flags
                T2_2.n.get()
                return V2_2.q0.b() as Long
            }

            21 -> {
                FlagRegistry.flags
                T2_2.n.get()
                return (V2_2.r.b() as Long).toInt()
            }

            22 -> {
                FlagRegistry.flags
                l3_2.n.m.m as m3_2
                return n3_2.a.b() as Boolean
            }

            23 -> {
                FlagRegistry.flags
                T2_2.n.get()
                return (V2_2.s.b() as Long).toInt()
            }

            24 -> {
                FlagRegistry.flags
                T2_2.n.get()
                return V2_2.f.b() as String?
            }

            25 -> {
                FlagRegistry.flags
                T2_2.n.get()
                return V2_2.i.b() as Long
            }

            26 -> {
                FlagRegistry.flags
                T2_2.n.get()
                return (V2_2.g0.b() as Long).toInt()
            }

            else -> {
                // Reached for kind 3 and any other kind not listed above, including negative
                // values.
                FlagRegistry.flags
                T2_2.n.get()
                return V2_2.c.b() as Boolean
            }
        }
    }

    /**
     * Copies the registrar's components into a new ArrayList in iteration order; an empty
     * registrar gives an empty list.
     */
    fun collectComponents(registrar: ComponentRegistrar): List<Component<*>> {
        val list = ArrayList<Component<*>>()
        for (component in registrar.components) {
            list.add(component)
        }
        return list
    }


    companion object {
        /**
         * Volatile, so a value stored by one thread is visible to reads on other threads without
         * locking.
         */
        @JvmField
        @Volatile
        var instance: TypefaceFlags? = null

        /**
         * Returns the shared DEFAULT typeface for the plain case; otherwise it derives a weighted,
         * possibly italic variant from a base family.
         */
        @JvmStatic
        fun createTypeface(
            familyName: String?,
            weight: FontWeight,
            style: Int
        ): Typeface {
            // The plain case needs all three conditions: style matches 0, weight is Normal and no
            // name is given. If any one differs, for example a Bold weight, the code goes on to
            // the derivation below.
            if (FontStyle.matches(style, 0) &&
                weight == FontWeight.Normal &&
                (familyName == null || familyName.length == 0)
            ) {
                return Typeface.DEFAULT
            }

            // The base is the named family in NORMAL style, or DEFAULT when the name is null.
            // weight.weight supplies the numeric weight, and a style matching 1 makes the result
            // italic.
            return Typeface.create(
                familyName?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT,
                weight.weight,
                FontStyle.matches(style, 1)
            )
        }
    }
}
