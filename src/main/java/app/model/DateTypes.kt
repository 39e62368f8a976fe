package app.model

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer

/** A calendar date on the wire (ISO 8601, e.g. 2024-05-01). */
typealias Icon = LocalDate

/** Serializer of [Icon] that the hand-written DTO serializers name. */
typealias IconSerializer = LocalDateIso8601Serializer

/** A point in time on the wire (ISO 8601 instant). */
typealias Timestamp = Instant

/** Serializer of [Timestamp] that the hand-written DTO serializers name. */
typealias InstantSerializer = kotlinx.datetime.serializers.InstantIso8601Serializer
