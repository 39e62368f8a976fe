// Adapter: SQLDelight's Query.Listener under its renamed name.
package j2

typealias a_2 = app.cash.sqldelight.Query.Listener
