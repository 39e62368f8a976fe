package model

/** The split by fixed amounts, under the name the split rules test with `is`. */
typealias FixedSplitMode = app.model2.EntriesObject
