// Adapter: navigation's NavBackStackEntry under its renamed name, seen as the LifecycleOwner it is, so that
// the decompiled arguments() (stubs/app/setup/LambdaAdapters.kt) is not shadowed by its arguments property.
package navigation

typealias BackStackEntry = androidx.lifecycle.LifecycleOwner
