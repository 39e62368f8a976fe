package client

/** The client DTO enums under the names the generated client's serializer registry imports. */
typealias EntryType = app.model.EntryType
typealias SplitMode = app.model.SplitMode
