package app.setup

import app.kitty3.SplitState

/** Whether a share's amount or weight was set by hand: then a participant is not left out by a toggle. */
internal fun SplitState.isCustomized(): Boolean = shares.any { it.amountTouched || it.weightTouched }
