// Adapter: SQLDelight's QueryResult (a value at hand) under its renamed name (b = value).
package k2

class d(val b: Any?)
