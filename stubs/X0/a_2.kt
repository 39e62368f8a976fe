// Stand-in: the Google Fonts provider (fonts downloaded through Play services); none can be had here, so every request fails and Compose falls back to the system font.
package X0

import android.content.Context
import android.graphics.Typeface

/** The downloadable-fonts provider the app's typography names its fonts through. */
class a_2 {
    /** The typeface for the family [name]: none, as no font provider is reachable. */
    fun load(context: Context, name: String, font: b_2): Typeface? = null
}
