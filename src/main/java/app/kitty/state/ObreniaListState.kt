package app.kitty.state

import app.model2.Kitty
import app.kitty3.ActionError

data class ObreniaListState(
    val obrenia: List<Kitty>,
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : ObreniaListStateFlag()
