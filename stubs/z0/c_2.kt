// Adapter: Arrow optics' copy (a value changed through a Copy block) under its renamed name (E); the same R8 class also holds material-icons' Undo cache (a_3) and the app's styled buttons (b, c: app/support/PrimaryButton.kt, d).
package z0

import arrow.optics.Copy
import arrow.optics.copy
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.ButtonStyle
import app.ui.StyledButtons

object c_2 {
  /** material-icons' cache of Icons.AutoMirrored.Filled.Undo (merged into the same renamed class), filled on first use. */
  @JvmField
  var a_3: v0.e_2? = null

  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun <A> E(value: A, block: Function1<*, *>): A = value.copy { (block as (Copy<A>) -> Unit)(this) }

  // --- the app's styled buttons (app.ui.StyledButtons), as decompiled Java calls them: the composer passed by
  // hand, then the compiler's changed flags and default mask (a set bit: that parameter's default) ---

  /** A button labelled by the string resource [label] (defaults: bit 1 modifier, 2 icon, 3 painter, 4 enabled, 5 style). */
  @JvmStatic
  fun b(
    label: Int, modifier: Modifier?, icon: v0.e_2?, painter: u0.a_2?, enabled: Boolean, style: ButtonStyle?,
    onClick: Function0<*>, composer: W.o_2, changed: Int, defaults: Int,
  ) = composer.runContent(0) {
    StyledButtons.Resource(
      label, modifier.orDefault(defaults, 2), icon.takeIf { defaults and 4 == 0 }, painter.takeIf { defaults and 8 == 0 },
      defaults and 16 != 0 || enabled, style.orPrimary(defaults, 32),
    ) { onClick() }
  }

  /** A button with row [content] (defaults: bit 0 modifier, 1 enabled, 2 style): app/support/PrimaryButton.kt. */
  @JvmStatic
  fun c(
    modifier: Modifier?, enabled: Boolean, style: ButtonStyle?, onClick: Function0<*>, content: e0.d,
    composer: W.o_2, changed: Int, defaults: Int,
  ) = @Suppress("UNCHECKED_CAST") app.support.PrimaryButton(modifier, enabled, style, onClick as () -> Unit, content, composer, changed, defaults)

  /** A button showing [text] (defaults: bit 1 modifier, 2 icon, 3 painter, 4 enabled, 5 style). */
  @JvmStatic
  fun d(
    text: String, modifier: Modifier?, icon: v0.e_2?, painter: u0.a_2?, enabled: Boolean, style: ButtonStyle?,
    onClick: Function0<*>, composer: W.o_2, changed: Int, defaults: Int,
  ) = composer.runContent(0) {
    StyledButtons.Labelled(
      text, modifier.orDefault(defaults, 2), icon.takeIf { defaults and 4 == 0 }, painter.takeIf { defaults and 8 == 0 },
      defaults and 16 != 0 || enabled, style.orPrimary(defaults, 32),
    ) { onClick() }
  }

  private fun Modifier?.orDefault(defaults: Int, bit: Int): Modifier = if (defaults and bit != 0) Modifier else this ?: Modifier

  private fun ButtonStyle?.orPrimary(defaults: Int, bit: Int): ButtonStyle = if (defaults and bit != 0) ButtonStyle.PRIMARY else this ?: ButtonStyle.PRIMARY
}
