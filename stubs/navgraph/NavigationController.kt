// Adapter: navigation's NavHostController under its renamed name.
package navgraph

typealias NavigationController = androidx.navigation.NavHostController
