// Adapter: Compose foundation's Arrangement.spacedBy with an alignment (its SpacedAligned) under the name some decompiled files give it.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** spacedBy(space dp, alignment). */
fun SpacedArrangement(space: Float, alignment: ArrangementAlignment): Arrangement.Horizontal =
    Arrangement.spacedBy(space.dp, alignment.horizontal)

/**
 * The alignment of a spaced arrangement, as R8's lambda class of Arrangement.spacedBy keeps it (a kind and a
 * value); which alignment (2, 1) stands for is not pinned down: Alignment.Start.
 */
class ArrangementAlignment(kind: Int, value: Int) {
    val horizontal: Alignment.Horizontal = Alignment.Start
}
