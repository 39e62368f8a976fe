package app.optics

import app.kitty.state.CreateKittyState
import app.kitty.state.CreateKittyViewModelState
import app.kitty3.ActionError
import app.kitty.state.error as formError
import arrow.core.Either
import arrow.optics.Optional
import arrow.optics.POptional

/** The form state inside the create view model's state (Arrow's generated prism, as an optional). */
val CreateKittyViewModelState.Companion.createKittyState: Optional<CreateKittyViewModelState, CreateKittyState>
    get() = POptional(
        { s -> if (s is CreateKittyState) Either.Right(s) else Either.Left(s) },
        { s, form -> if (s is CreateKittyState) form else s },
    )

/** The form's action error, through an optic that focuses the form. */
val <S> Optional<S, CreateKittyState>.error: Optional<S, ActionError?>
    get() = this.compose(CreateKittyState.formError)
