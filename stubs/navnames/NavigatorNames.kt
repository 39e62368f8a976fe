// Adapter: navigation's NavigatorProvider.getNameForNavigator (a navigator's @Navigator.Name) under its renamed name.
package navnames

import androidx.navigation.Navigator

object NavigatorNames {
    fun nameFor(navigatorClass: Class<*>): String =
        requireNotNull(navigatorClass.getAnnotation(Navigator.Name::class.java)) { "No @Navigator.Name on ${navigatorClass.simpleName}" }.value
}
