package app.setup

import androidx.compose.runtime.DisposableEffectResult

/** What the edge-to-edge effect (SplitLambda case 0) leaves to undo when it leaves: nothing. */
class EffectDisposal : DisposableEffectResult {
    override fun dispose() {}
}
