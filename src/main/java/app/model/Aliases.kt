package app.model

import kotlinx.serialization.KSerializer

/** A share of an [Entry], as the entry serializers name it. */
typealias Share = EntryShare

/** A kitty seen without a viewing participant (lookup answers). */
typealias KittyWithoutViewingParticipant = KittyData

/** Serializer of [Settlement] that the hand-written DTO serializers name. */
val SettlementSerializer: KSerializer<Settlement> get() = Settlement.serializer()
