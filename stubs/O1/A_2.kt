// Adapter: navigation's NavDestination under its renamed name.
package O1

typealias A_2 = androidx.navigation.NavDestination
