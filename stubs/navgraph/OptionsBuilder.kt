// Adapter: navigation's NavOptionsBuilder under its renamed name.
package navgraph

typealias OptionsBuilder = androidx.navigation.NavOptionsBuilder
