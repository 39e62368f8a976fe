package app.proto

/** An instant in time (the DTOs' timestamps) under the name the domain classes import. */
typealias ProtoMessage = kotlinx.datetime.Instant
