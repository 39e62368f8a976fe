// Adapter: navigation-compose's ComposeNavigator under its renamed name, and its graph type (ComposeNavGraph, internal
// to navigation-compose; the code only tests a graph against it) as the NavGraph it is.
package composenav

typealias ComposeScreenNavigator = androidx.navigation.compose.ComposeNavigator

typealias ComposeGraph = androidx.navigation.NavGraph
