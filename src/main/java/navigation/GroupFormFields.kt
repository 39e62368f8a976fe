package navigation

import app.kitty.state.CreateKittyState

// The create form's fields (group.GroupForm, the build's CreateKittyState) under the names PaddedContent reads.

/** The group's name (the first create step's first field). */
val CreateKittyState.title: String get() = eventName

val CreateKittyState.titleError: app.net.ValidationError? get() = eventNameError

/** The creator's name (the second step's first field). */
val CreateKittyState.userName: String get() = creatorName

val CreateKittyState.userNameError: app.net.ValidationError? get() = creatorNameError

/** The second step's second field: its keyboard (e-mail, no auto-correction, Done) makes it the creator's e-mail. */
val CreateKittyState.memberName: String get() = creatorEmail

val CreateKittyState.memberNameError: app.net.ValidationError? get() = creatorEmailError

val CreateKittyState.isLoading: Boolean get() = loading

/** The group's home currency. */
val CreateKittyState.currency: app.model2.Currency get() = homeCurrency
