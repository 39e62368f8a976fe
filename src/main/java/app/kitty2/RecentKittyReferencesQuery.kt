/*
 * Reads the most recently accessed kittyReference rows, newest first, with argument as the row
 * limit. Listeners attach to and detach from the kittyReference table.
 */
package app.kitty2

import app.setup.ModuleLambda

internal class RecentKittyReferencesQuery(
  val queries: KittyQueries,
  val argument: Long,
  mapper: ModuleLambda,
) : h2.b_2(mapper) {
  override fun a(listener: j2.a_2) {
    (queries.m as l2.h).b(arrayOf("kittyReference"), listener)
  }

  override fun e(listener: j2.a_2) {
    (queries.m as l2.h).m(arrayOf("kittyReference"), listener)
  }

  /**
   * Rows are sorted by accessedAt as stored, so newest-first holds only when that text sorts in
   * time order.
   */
  override fun b(mapper: (Any?) -> Any?): k2.d =
    (queries.m as l2.h).i(
      865309824,
      "SELECT kittyReference.kittyId, kittyReference.kittyKey, kittyReference.readOnly, kittyReference.viewingParticipantId, kittyReference.accessedAt, kittyReference.isArchived, kittyReference.upgradePending FROM kittyReference ORDER BY kittyReference.accessedAt DESC LIMIT ?",
      mapper, 1, ModuleLambda(11, this)
    )

  override fun toString(): String = "KittyReferences.sq:selectAllKittyReferencesLimited"
}
