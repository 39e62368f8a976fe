/*
 * Packs two callbacks keyed by mode. Mode 0 binds five values to statement parameters 0 to 4 in
 * order. Mode 1 turns a KittyReference into a flow that inserts a row through the repository and
 * then flushes its cache.
 */
package app.kitty2

import app.kitty3.KittyRepository
import app.kitty3.flushCacheCoroutine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

/**
 * In mode 0, target is the viewing participant id and accessed is a String; in mode 1 they are the
 * repository and an O5.r_2.
 */
internal class KittyReferenceWriter private constructor(
  private val mode: Int,
  private val target: Any,
  val kittyId: String,
  val kittyKey: String,
  val readOnly: Boolean,
  private val accessed: Comparable<*>,
) : (Any) -> Any {

  constructor(
    kittyId: String,
    kittyKey: String,
    readOnly: Boolean,
    viewingParticipantId: String,
    accessedAt: String,
  ) : this(0, viewingParticipantId, kittyId, kittyKey, readOnly, accessedAt)

  constructor(
    repository: KittyRepository,
    kittyId: String,
    kittyKey: String,
    readOnly: Boolean,
    accessedAt: O5.r_2,
  ) : this(1, repository, kittyId, kittyKey, readOnly, accessedAt)

  override fun invoke(p1: Any): Any {
    return when (mode) {
      0 -> {
        p1 as l2.i_2
        p1.b(0, kittyId)
        p1.b(1, kittyKey)
        p1.e(2, readOnly)
        p1.b(3, target as String)
        p1.b(4, accessed as String)
        Unit
      }
      else -> {
        // Builds a flow that stores the reference and flushes the cache afterwards.
        p1 as KittyReference
        val repository = target as KittyRepository
        // Nothing runs until the flow is collected, and the flush runs only when collection ends
        // without an exception.
        flow {
          repository.kittyQueries.insert(kittyId, kittyKey, readOnly, p1.viewingParticipantId)
          emit(Unit)
        }.onCompletion { if (it == null) repository.flushCacheCoroutine() }
      }
    }
  }

}
