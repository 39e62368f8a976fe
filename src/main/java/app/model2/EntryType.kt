/*
 * Each domain entry kind is a singleton of this closed hierarchy, serialized polymorphically under
 * its own fixed serial name, so changing any @SerialName stops data written under the old name
 * from decoding.
 */
package app.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of an entry in the app's domain. */
@Serializable
@SerialName("com.kittysplit.shared.model.EntryType")
sealed class EntryType {
    @Serializable @SerialName("com.kittysplit.shared.model.EntryType.Expense")
    data object Expense : EntryType()

    @Serializable @SerialName("com.kittysplit.shared.model.EntryType.Income")
    data object Income : EntryType()

    @Serializable @SerialName("com.kittysplit.shared.model.EntryType.Loan")
    data object Loan : EntryType()

    @Serializable @SerialName("com.kittysplit.shared.model.EntryType.Settlement")
    data object Settlement : EntryType()
}
