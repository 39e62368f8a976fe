package app.kitty2

import H5.q_2

import app.kitty3.FlushCacheCoroutine
import app.kitty3.KittyRepository
import app.kitty3.SetKittyCoroutine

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
    accessedTime: String,
  ) : this(0, viewingParticipantId, kittyId, kittyKey, readOnly, accessedTime)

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
        val setKitty = SetKittyCoroutine(repository, kittyId, kittyKey, p1, readOnly, accessed as O5.r_2, null)
        val flow = H5.i_2(setKitty)
        val flushCache = FlushCacheCoroutine(repository, null)
        q_2(flow, flushCache, 3)
      }
    }
  }

}
