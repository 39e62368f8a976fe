/*
 * Scrolls listState to target's position in items, doing nothing when target is null or absent.
 */
package app.ui

import app.model2.Participant
import z.t_2

suspend fun ScrollToItemJob(items: ArrayList<Participant>, target: Participant?, listState: t_2) {
    val index = items.indexOf(target)
    if (index >= 0) listState.j(index, -200)
}
