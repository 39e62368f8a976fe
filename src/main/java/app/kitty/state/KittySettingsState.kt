package app.kitty.state

import app.kitty3.ActionError
import app.model2.Kitty

data class KittySettingsState(
    val kitty: Kitty,
    val history: List<HistoryRecord>,
    override val loading: Boolean = false,
    override val error: ActionError? = null
) : KittySettingsViewModelState()
