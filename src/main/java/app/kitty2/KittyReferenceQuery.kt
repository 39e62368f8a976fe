/*
 * Serves three read queries on the kittyReference table, chosen by the constructor that ran:
 * lookup by kittyId, lookup by kittyKey, and a count of rows whose key lies outside a given set.
 * Each constructor fixes mode and stores its argument in parameter for the binding step. Listener
 * add and remove both watch the kittyReference table in every mode, so any change there reaches
 * subscribers of all three queries.
 */
package app.kitty2

import app.setup.ModuleLambda

import app.sql.SqlLambda

internal class KittyReferenceQuery : h2.b_2 {
  private val mode: Int
  val queries: KittyQueries
  val parameter: Any

  constructor(queries: KittyQueries, kittyId: String, mapper: ModuleLambda) : super(mapper) {
    mode = 0
    this.queries = queries
    parameter = kittyId
  }

  /**
   * The marker byte only separates this signature from the kittyId constructor, since both
   * otherwise take the same types.
   */
  constructor(queries: KittyQueries, kittyKey: String, mapper: ModuleLambda, marker: Byte) : super(mapper) {
    mode = 1
    this.queries = queries
    parameter = kittyKey
  }

  constructor(queries: KittyQueries, kittyKeys: Collection<*>, mapper: SqlLambda) : super(mapper) {
    mode = 2
    this.queries = queries
    parameter = kittyKeys
  }

  override fun a(listener: j2.a_2) {
    when (mode) {
      0 -> (queries.m as l2.h).b(arrayOf("kittyReference"), listener)
      1 -> (queries.m as l2.h).b(arrayOf("kittyReference"), listener)
      else -> (queries.m as l2.h).b(arrayOf("kittyReference"), listener)
    }
  }

  override fun b(mapper: (Any?) -> Any?): k2.d {
    return when (mode) {
      0 -> (queries.m as l2.h).i(
        710083319,
        "SELECT kittyReference.kittyId, kittyReference.kittyKey, kittyReference.readOnly, kittyReference.viewingParticipantId, kittyReference.accessedAt, kittyReference.isArchived, kittyReference.upgradePending FROM kittyReference WHERE kittyReference.kittyId = ?",
        mapper, 1, ModuleLambda(8, this)
      )
      1 -> (queries.m as l2.h).i(
        537748483,
        "SELECT kittyReference.kittyId, kittyReference.kittyKey, kittyReference.readOnly, kittyReference.viewingParticipantId, kittyReference.accessedAt, kittyReference.isArchived, kittyReference.upgradePending FROM kittyReference WHERE kittyReference.kittyKey = ?",
        mapper, 1, ModuleLambda(9, this)
      )
      else -> {
        val kittyKeys = parameter as Collection<*>
        var size = kittyKeys.size
        // Builds the placeholder list for the NOT IN clause.
        val placeholders: String
        // An empty collection gives "()" and a bind count of 0.
        if (size == 0) {
          placeholders = "()"
        } else {
          // For three keys, the builder starts "(?", size drops to 2, the loop appends ",?" twice,
          // and the result is "(?,?,?)".
          val builder = StringBuilder(size + 2)
          builder.append("(?")
          // One placeholder is already written, so the loop adds one fewer than the key count.
          size--
          for (index in 0 until size) {
            builder.append(",?")
          }
          placeholders = builder.append(')').toString()
        }
        (queries.m as l2.h).i(
          null, "SELECT count(*) FROM kittyReference WHERE kittyKey NOT IN " + placeholders, mapper,
          kittyKeys.size, ModuleLambda(10, this)
        )
      }
    }
  }

  override fun e(listener: j2.a_2) {
    when (mode) {
      0 -> (queries.m as l2.h).m(arrayOf("kittyReference"), listener)
      1 -> (queries.m as l2.h).m(arrayOf("kittyReference"), listener)
      else -> (queries.m as l2.h).m(arrayOf("kittyReference"), listener)
    }
  }

  /**
   * Returns a label in the form file:queryName for the current mode.
   */
  override fun toString(): String = when (mode) {
    0 -> "KittyReferences.sq:findKittyReferenceById"
    1 -> "KittyReferences.sq:findKittyReferenceByKey"
    else -> "KittyReferences.sq:getKittyReferenceCount"
  }
}
