/*
 * Packs up to three captured values into one function object whose invoke branches on mode. Mode 0
 * writes a version label, mode 1 starts a repository job for a reference, mode 2 applies an
 * entered amount to split state, mode 3 handles a participant deletion check, and any other mode
 * fills a lazy list. The three fields have no fixed meaning; each constructor decides which value
 * goes in which slot, and invoke casts them back in the same way for its mode.
 */
package app.di2

import E4.X_2
import H5.l_2
import app.kitty.state.DeleteDisallowedDialog
import app.kitty.state.ManageParticipantsState
import app.kitty.state.StateFieldAccessor
import app.kitty.state.StateReducer
import app.kitty.ui.distributeAmounts
import app.kitty2.KittyReference
import app.kitty3.IllegalAmount
import app.kitty3.KittyReferenceJob
import app.kitty3.KittyRepository
import app.kitty3.ParticipantNotFound
import app.kitty3.SplitState
import app.kitty3.SplitStateSelector
import app.kitty3.StateUpdater
import app.kitty3.Success
import app.lenses.ParticipantLenses
import app.model.DeletionCheck
import app.model.Locale2
import app.model2.Currency2
import app.reducer.ReducerPair
import app.runtime.ExpectedText
import app.state2.StateHolder
import app.ui.ComposeKeysSetA
import app.ui.LazyItemsContent
import app.ui.ListIndexCallback

// Function object shared by several call sites; [mode] selects what invoke does with the captured values.
class ConfigBlockAction : Function1<Any, Any> {
  /**
   * Each constructor sets mode. The first one takes any number, and the other two fix it at 0 or
   * 4.
   */
  val mode: Int
  val second: Any?
  val first: Any?
  val third: Any?

  constructor(mode: Int, second: Any?, third: Any?, first: String?) {
    this.mode = mode
    this.second = second
    this.first = first
    this.third = third
  }

  /**
   * The suffix goes in second and the app info goes in third, which is the order mode 0 reads them
   * in.
   */
  constructor(version: String, appInfo: ExpectedText, testOrNoTest: String) {
    mode = 0
    first = version
    third = appInfo
    second = testOrNoTest
  }

  constructor(items: List<*>, currency: Currency2, onSelect: Function1<*, *>) {
    mode = 4
    first = items
    second = currency
    third = onSelect
  }

  override fun invoke(p1: Any): Any {
    when (mode) {
      0 -> {
        val config = p1 as X_2
        val appName = (third as ExpectedText).text
        // For example, "Android v2.1 (45)", app name "X" and " [TEST DEVICE]" give "Kittysplit
        // Android v2.1 (45), X [TEST DEVICE]".
        config.a = "Kittysplit " + (first as String?) + ", " + appName + (second as String?)
        return Unit
      }
      // Casts p1 as the reference and returns the value from l_2.n, launched on the repository's
      // scope.
      1 -> {
        val ref = p1 as KittyReference
        val repository = second as KittyRepository
        val scope = repository.scope
        val locale = third as Locale2
        val text = first as String?
        return l_2.n(scope, KittyReferenceJob(locale, ref, repository, null, text))
      }
      // Every path stores the raw text first. After that, the handling depends on whether the
      // amount is null, zero or any other value, including a negative one.
      2 -> {
        val copy = p1 as StateHolder
        val amount = second as Double?
        val text = first as String?
        if (amount == null) {
          copy.a(io.sentry.config.a_2.v(SplitState.Companion), text)
          copy.a(io.sentry.config.a_2.w(SplitState.Companion), null)
          copy.a(io.sentry.config.a_2.x(SplitState.Companion), IllegalAmount)
          copy.a(ReducerPair(SplitStateSelector(6), StateUpdater(2)), true)
        } else if (amount == 0.0) {
          copy.a(io.sentry.config.a_2.v(SplitState.Companion), text)
          copy.a(io.sentry.config.a_2.w(SplitState.Companion), amount)
          copy.a(io.sentry.config.a_2.x(SplitState.Companion), IllegalAmount)
        } else {
          copy.a(io.sentry.config.a_2.v(SplitState.Companion), text)
          copy.a(io.sentry.config.a_2.w(SplitState.Companion), amount)
          copy.a(ReducerPair(SplitStateSelector(6), StateUpdater(2)), true)
          copy.a(io.sentry.config.a_2.x(SplitState.Companion), null)
          // Only this branch splits the amount across the captured SplitState.
          distributeAmounts(copy, third as SplitState, amount, LambdaSet(22))
        }
        return Unit
      }
      3 -> {
        val copy = p1 as StateHolder
        // The loading flag is cleared first, so it goes off whether or not the participant is
        // found.
        copy.a(ParticipantLenses.loading(), false)
        val participantId = first as String?
        val participant = (second as ManageParticipantsState).participants.firstOrNull { it.id == participantId }
        if (participant == null) {
          copy.a(ParticipantLenses.error(), ParticipantNotFound)
        } else {
          val lens = ReducerPair(StateFieldAccessor(27), StateReducer(17))
          val message = ((third as Success<*>).data as DeletionCheck).message!!
          copy.a(lens, DeleteDisallowedDialog(participantId, participant.name, message))
        }
        return Unit
      }
      else -> {
        // Any mode other than 0 to 3 ends up here, not only 4.
        val scope = p1 as z.h
        val items = first as List<*>
        val currency = second as Currency2
        val onSelect = third as Function1<*, *>
        // Registers one entry per list item; the index callback and content lambda both hold the
        // same list.
        scope.X(
          items.size,
          null,
          ListIndexCallback(0, items),
          e0.d(-632812321, LazyItemsContent(items, currency, onSelect), true)
        )
        // Show the placeholder item when there is nothing to list
        if (items.isEmpty()) {
          z.h.W(scope, ComposeKeysSetA.emptyContent)
        }
        return Unit
      }
    }
  }
}
