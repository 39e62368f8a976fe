// Adapter: Compose's Google Font (a font asked for by family name from a provider) under its renamed name, loading through the provider stand-in X0.a_2.
package X0

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/**
 * Font(GoogleFont(name), provider, weight, style) with bestEffort: loaded asynchronously; when the
 * provider has no typeface, a best-effort font is left out (the family falls back to the system
 * font), any other fails the load.
 */
@OptIn(ExperimentalTextApi::class)
class b_2(
    val name: String,
    val provider: a_2,
    weight: W0.FontWeight,
    style: Int,
    val bestEffort: Boolean,
) : AndroidFont(FontLoadingStrategy.Async, Loader, FontVariation.Settings(weight.real, FontStyle(style))) {
    override val weight: FontWeight = weight.real
    override val style: FontStyle = FontStyle(style)

    override fun toString() = "Font(GoogleFont(\"$name\"), weight=$weight, style=$style)"

    private object Loader : TypefaceLoader {
        override fun loadBlocking(context: Context, font: AndroidFont): Typeface? =
            throw UnsupportedOperationException("Google Fonts load asynchronously")

        override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface? {
            val googleFont = font as b_2
            return googleFont.provider.load(context, googleFont.name, googleFont)
                ?: if (googleFont.bestEffort) null else throw IllegalStateException("No typeface for $googleFont")
        }
    }
}
