/*
 * Serves as a no-argument factory that returns a different object for each index. These are a
 * NavDestinationLogger, a thrown error, an API-key option map, and a series of objects built from
 * the fully qualified names of the shared client and model types, their enum constants or sealed
 * subtypes, and the KittysplitError cases. Each invoke call builds a fresh object, and nothing is
 * cached between calls; the index fixed at construction alone picks the branch.
 */
package app.analytics

import auth.ApiKeyOptions

import app.model.CreateEntryType
import client.EntryType
import app.model.Locale2
import client.SplitMode

import model.ExpenseEntry
import model.IncomeEntry
import model.LoanEntry
import model.ModelEntryType
import model.ModelSplitMode
import model.SettlementEntry
import model.SplitModeAmount
import model.SplitModeDefaultWeight
import model.SplitModeEqually
import model.SplitModeNone
import model.SplitModeWeight

import app.kitty3.ActionError
import app.kitty3.ActionNotAllowed
import app.kitty3.AppOutdated
import app.kitty3.DeleteNotPossible
import app.kitty3.EntityNotFound
import app.kitty3.KittyAlreadyUpgraded
import app.kitty3.KittyNotFound
import app.kitty3.KittyNotFoundSerializer
import app.kitty3.MaintenanceMode
import app.kitty3.NetworkError
import app.kitty3.NoViewingParticipant
import app.kitty3.ParticipantNotFound
import app.kitty3.PaymentNotFound
import app.kitty3.ReadOnlyUpdateForbidden
import app.kitty3.UnknownError

import kotlin.jvm.functions.Function0

class SerialDescriptorFactory(val index: Int) : Function0<Any?> {
    /**
     * Branches on index. Any value without its own case, including negative numbers and everything
     * from 29 up, falls to the else branch and returns the ParticipantNotFound entry.
     */
    override fun invoke(): Any? = when (index) {
        // Mode 1 makes this logger ignore every destination, since only mode 0 logs.
        0 -> NavDestinationLogger(1)
        // error throws IllegalStateException with this message every time this index is invoked,
        // so this branch never returns a value.
        1 -> error("CompositionLocal LocalLifecycleOwner not present")
        2 -> {
            // The value of M1.a_2.a is read and discarded, and the branch then yields null.
            M1.a_2.a
            null
        }
        // A one-entry map keyed by the string ApiKeyInHeader, with a new default ApiKeyOptions as
        // its value.
        3 -> mapOf(Pair("ApiKeyInHeader", ApiKeyOptions()))
        // Each of these four calls passes a qualified name, the enum's values(), an array of
        // lowercase strings and a null array of the same length. The lengths are three for
        // CreateEntryType, four for EntryType, eight for Locale2 and five for SplitMode.
        4 -> Z5.a0_2.e("com.kittysplit.shared.client.model.CreateEntryType", CreateEntryType.values(), arrayOf("expense", "loan", "income"), arrayOf(null, null, null))
        5 -> Z5.a0_2.e("com.kittysplit.shared.client.model.EntryType", EntryType.values(), arrayOf("expense", "income", "loan", "settlement"), arrayOf(null, null, null, null))
        6 -> Z5.a0_2.e("com.kittysplit.shared.client.model.Locale", Locale2.values(), arrayOf("de", "en", "es", "fr", "nl", "pl", "pt", "ru"), arrayOf(null, null, null, null, null, null, null, null))
        // The string order here, with none first and defaultWeight last, differs from the
        // alphabetical subtype order used for the model SplitMode at index 13.
        7 -> Z5.a0_2.e("com.kittysplit.shared.client.model.SplitMode", SplitMode.values(), arrayOf("none", "equally", "amount", "weight", "defaultWeight"), arrayOf(null, null, null, null, null))
        // The subtype classes and the entries built for them line up position by position:
        // Expense, Income, Loan, Settlement. An added subtype therefore goes at the same index in
        // both arrays, and the apply block runs on the new object before invoke returns it.
        8 -> V5.g_2("com.kittysplit.shared.model.EntryType", ModelEntryType::class, arrayOf(ExpenseEntry::class, IncomeEntry::class, LoanEntry::class, SettlementEntry::class), arrayOf(Z5.z_2("com.kittysplit.shared.model.EntryType.Expense", ExpenseEntry, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.model.EntryType.Income", IncomeEntry, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.model.EntryType.Loan", LoanEntry, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.model.EntryType.Settlement", SettlementEntry, emptyArray<Annotation>()))).apply {
                    b = d5.k_2.R(emptyArray<Annotation>())
                }
        // Indices 9 to 12 rebuild the four entries that index 8 nests, one per call, each wrapping
        // its singleton object with no annotations.
        9 -> Z5.z_2("com.kittysplit.shared.model.EntryType.Expense", ExpenseEntry, emptyArray<Annotation>())
        10 -> Z5.z_2("com.kittysplit.shared.model.EntryType.Income", IncomeEntry, emptyArray<Annotation>())
        11 -> Z5.z_2("com.kittysplit.shared.model.EntryType.Loan", LoanEntry, emptyArray<Annotation>())
        12 -> Z5.z_2("com.kittysplit.shared.model.EntryType.Settlement", SettlementEntry, emptyArray<Annotation>())
        // Same shape as index 8, for the five SplitMode subtypes in alphabetical order: Amount,
        // DefaultWeight, Equally, None, Weight.
        13 -> V5.g_2("com.kittysplit.shared.model.SplitMode", ModelSplitMode::class, arrayOf(SplitModeAmount::class, SplitModeDefaultWeight::class, SplitModeEqually::class, SplitModeNone::class, SplitModeWeight::class), arrayOf(Z5.z_2("com.kittysplit.shared.model.SplitMode.Amount", SplitModeAmount, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.model.SplitMode.DefaultWeight", SplitModeDefaultWeight, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.model.SplitMode.Equally", SplitModeEqually, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.model.SplitMode.None", SplitModeNone, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.model.SplitMode.Weight", SplitModeWeight, emptyArray<Annotation>()))).apply {
                    b = d5.k_2.R(emptyArray<Annotation>())
                }
        // Indices 14 to 18 return those five entries one at a time, in the same order as the array
        // above.
        14 -> Z5.z_2("com.kittysplit.shared.model.SplitMode.Amount", SplitModeAmount, emptyArray<Annotation>())
        15 -> Z5.z_2("com.kittysplit.shared.model.SplitMode.DefaultWeight", SplitModeDefaultWeight, emptyArray<Annotation>())
        16 -> Z5.z_2("com.kittysplit.shared.model.SplitMode.Equally", SplitModeEqually, emptyArray<Annotation>())
        17 -> Z5.z_2("com.kittysplit.shared.model.SplitMode.None", SplitModeNone, emptyArray<Annotation>())
        18 -> Z5.z_2("com.kittysplit.shared.model.SplitMode.Weight", SplitModeWeight, emptyArray<Annotation>())
        19 -> Z5.d(Z5.K_2.a, 0)
        // Thirteen ActionError subtypes are paired with thirteen entries. The sixth position,
        // KittyNotFound, takes KittyNotFoundSerializer in place of a built entry, while every
        // other position wraps that error's INSTANCE.
        20 -> V5.g_2("com.kittysplit.shared.service.KittysplitError", ActionError::class, arrayOf(ActionNotAllowed::class, AppOutdated::class, DeleteNotPossible::class, EntityNotFound::class, KittyAlreadyUpgraded::class, KittyNotFound::class, MaintenanceMode::class, NetworkError::class, NoViewingParticipant::class, ParticipantNotFound::class, PaymentNotFound::class, ReadOnlyUpdateForbidden::class, UnknownError::class), arrayOf(Z5.z_2("com.kittysplit.shared.service.KittysplitError.ActionNotAllowed", ActionNotAllowed.INSTANCE, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.service.KittysplitError.AppOutdated", AppOutdated.INSTANCE, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.service.KittysplitError.DeleteNotPossible", DeleteNotPossible.INSTANCE, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.service.KittysplitError.EntityNotFound", EntityNotFound.INSTANCE, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.service.KittysplitError.KittyAlreadyUpgraded", KittyAlreadyUpgraded.INSTANCE, emptyArray<Annotation>()), KittyNotFoundSerializer, Z5.z_2("com.kittysplit.shared.service.KittysplitError.MaintenanceMode", MaintenanceMode.INSTANCE, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.service.KittysplitError.NetworkError", NetworkError.INSTANCE, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.service.KittysplitError.NoViewingParticipant", NoViewingParticipant.INSTANCE, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.service.KittysplitError.ParticipantNotFound", ParticipantNotFound.INSTANCE, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.service.KittysplitError.PaymentNotFound", PaymentNotFound.INSTANCE, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.service.KittysplitError.ReadOnlyUpdateForbidden", ReadOnlyUpdateForbidden.INSTANCE, emptyArray<Annotation>()), Z5.z_2("com.kittysplit.shared.service.KittysplitError.UnknownError", UnknownError.INSTANCE, emptyArray<Annotation>()))).apply {
                    b = d5.k_2.R(emptyArray<Annotation>())
                }
        // Indices 21 to 28 rebuild single error entries in the order of the array above but skip
        // KittyNotFound, which KittyNotFoundSerializer covers. So 25 is KittyAlreadyUpgraded and
        // 26 is MaintenanceMode.
        21 -> Z5.z_2("com.kittysplit.shared.service.KittysplitError.ActionNotAllowed", ActionNotAllowed.INSTANCE, emptyArray<Annotation>())
        22 -> Z5.z_2("com.kittysplit.shared.service.KittysplitError.AppOutdated", AppOutdated.INSTANCE, emptyArray<Annotation>())
        23 -> Z5.z_2("com.kittysplit.shared.service.KittysplitError.DeleteNotPossible", DeleteNotPossible.INSTANCE, emptyArray<Annotation>())
        24 -> Z5.z_2("com.kittysplit.shared.service.KittysplitError.EntityNotFound", EntityNotFound.INSTANCE, emptyArray<Annotation>())
        25 -> Z5.z_2("com.kittysplit.shared.service.KittysplitError.KittyAlreadyUpgraded", KittyAlreadyUpgraded.INSTANCE, emptyArray<Annotation>())
        26 -> Z5.z_2("com.kittysplit.shared.service.KittysplitError.MaintenanceMode", MaintenanceMode.INSTANCE, emptyArray<Annotation>())
        27 -> Z5.z_2("com.kittysplit.shared.service.KittysplitError.NetworkError", NetworkError.INSTANCE, emptyArray<Annotation>())
        28 -> Z5.z_2("com.kittysplit.shared.service.KittysplitError.NoViewingParticipant", NoViewingParticipant.INSTANCE, emptyArray<Annotation>())
        else -> Z5.z_2("com.kittysplit.shared.service.KittysplitError.ParticipantNotFound", ParticipantNotFound.INSTANCE, emptyArray<Annotation>())
    }
}
