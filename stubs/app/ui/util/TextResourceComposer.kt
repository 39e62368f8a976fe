// Adapter: app/ui/util/TextResource.kt's TextResource for callers that hand it Compose runtime's own Composer (app/ui/screen/ScreenContent.kt), wrapped as the renamed composer.
package app.ui.util

fun TextResource(modifier: ui.Modifier?, resId: Int, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    TextResource(modifier, resId, W.o_2(composer), changed, defaults)
