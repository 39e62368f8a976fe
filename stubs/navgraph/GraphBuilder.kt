// Adapter: navigation's NavGraphBuilder under its renamed name.
package navgraph

typealias GraphBuilder = androidx.navigation.NavGraphBuilder
