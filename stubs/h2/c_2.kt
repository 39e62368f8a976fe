// Adapter: SQLDelight's ExecutableQuery under its renamed name.
package h2

typealias c_2 = app.cash.sqldelight.ExecutableQuery<Any>
