/*
 * Carries one kitty's overview screen data: the kitty, its overview, three hint flags, and the
 * inherited loading and error.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.model2.Kitty
import app.model2.Overview

data class OverviewState(
    val kitty: Kitty,
    val overview: Overview,
    val showParticipantsLimitWarning: Boolean,
    val showDefaultWeightsWarning: Boolean,
    val showUpgradeHint: Boolean,
    override val loading: Boolean,
    override val error: ActionError?,
) : KittyScreenState()
