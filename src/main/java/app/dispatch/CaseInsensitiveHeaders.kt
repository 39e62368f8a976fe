/*
 * Exposes a HeaderList through HeaderLookup with case-insensitive names. Single and multi-value
 * lookups delegate to headerMap.values. entries and names instead walk the list by index on every
 * call and rebuild sorted case-insensitive collections.
 */
package app.dispatch

import app.builders.EntryVisitor
import app.http.HeaderList
import app.util.SharedHelpers
import app.values.HeaderLookup
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet

class CaseInsensitiveHeaders(val headerMap: HeaderList) : HeaderLookup {

    /**
     * getAll yields null rather than an empty list, so first() only runs when at least one value
     * exists.
     */
    override fun get(name: String): String? = getAll(name)?.first()

    override fun getAll(name: String): List<String>? = headerMap.values(name).takeIf { it.isNotEmpty() }

    override fun caseInsensitiveName(): Boolean = true

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        val map = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
        val headers = headerMap

        for (i in 0 until headers.size()) {
            val headerName = headers.name(i)
            val locale = Locale.US
            // Keys are lowercased, so "Accept" and "ACCEPT" share one list that holds their values
            // in list order.
            val key = headerName.lowercase(locale)
            val values = map[key] ?: ArrayList<String>(2).also { map[key] = it }
            values.add(headers.value(i))
        }

        return map.entries
    }

    override fun names(): Set<String>  {
        val headers = headerMap
        // When names differ only in case, the set keeps the first spelling it sees.
        val set = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
        val size = headers.size()

        for (i in 0 until size) {
            set.add(headers.name(i))
        }

        return Collections.unmodifiableSet(set)
    }

    override fun forEach(body: (String, List<String>) -> Unit) = SharedHelpers.append(this, body as EntryVisitor)
}
