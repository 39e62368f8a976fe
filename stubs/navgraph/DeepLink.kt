// Adapter: navigation's NavDeepLink under its renamed name.
package navgraph

typealias DeepLink = androidx.navigation.NavDeepLink
