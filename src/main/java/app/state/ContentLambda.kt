/*
 * Supplies three composable bodies chosen by caseId. Each body takes its first argument, a
 * Composer and a changed-flags int, and reads the four captured states. Case 0 returns a modifier
 * that draws over content only while the backdrop is active, the field has focus, the selection is
 * collapsed and the node flags allow it. Case 1 fades and scales the content it is given inside an
 * emitted layout node aligned top-start. Other cases record a size entry and an effect for a
 * visibility scope, then run a captured Spec. Each case reads its remembered slots in a fixed
 * order within its groups.
 */
package app.state

import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import app.animation.Animatable
import app.animation.AnimatableFactory
import app.animation.AnimationDefaults
import app.animation.TweenSpec
import app.common.IndexedAction
import app.compose.lambdas.AlphaAction
import app.compose.lambdas.AnimationSpec
import app.compose.lambdas.AnimationTransitionBlock
import app.compose.lambdas.ItemHostState
import app.compose.lambdas.VisibilityAction
import app.content.Spec
import app.effects.EffectLambda
import app.layout.ComposeNodeFactory
import app.node.ComposeNodeSetters
import app.platform.BackdropImpl
import app.platform.PlatformLocals
import app.render.ColorHolder
import app.render.LayoutNodeSpec
import app.runtime.Composer
import app.runtime.ComposerKt
import app.runtime.Composers
import app.semantics.ComposeModifierDraw
import app.snapshots.StateList
import app.text.TransitionUtil
import app.transition.AnimatedState
import app.transition.ContentTransitionScope
import app.transition.ScopeNode
import app.transition.VisibilityScopeImpl
import app.ui.Alignment
import app.ui.ComposeModifier
import app.ui.ModifierCompanion
import app.ui.ModifierFactory
import com.google.android.gms.internal.measurement.ComposeNodeUpdater
import editing.OffsetMapper
import editing.TextFieldValue
import input.VisibilityHolder

/**
 * The meaning of stateA to stateD depends on caseId. Each case casts them to the types it needs,
 * so a state of another type throws ClassCastException when the lambda is invoked.
 */
class ContentLambda(
    val stateA: Any?,
    val stateB: Any?,
    val stateC: Any?,
    val stateD: Any?,
    val caseId: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p01: Any?, p2: Any?, p3: Any?): Any? = when (caseId) {

        0 -> {
            val modifier = p01 as ComposeModifier
            val composer = p2 as Composer
            (p3 as Number).toInt()
            // Opens the group for the whole case, which is closed at the end. The VisibilityHolder
            // below is remembered with no keys, so it lives as long as this group stays in the
            // composition. The changed flags are cast but not otherwise used.
            composer.startReplaceGroup(-84507373)
            var remembered = composer.rememberedValue()
            val empty = Composers.empty
            if (remembered === empty) {
                remembered = VisibilityHolder()
                composer.updateRememberedValue(remembered)
            }
            val holder = remembered as VisibilityHolder
            val nodeFlags = stateA as ColorHolder
            // a LayoutNodeSpec holding the value 16 turns the drawing off
            val isNode = !(nodeFlags is LayoutNodeSpec && nodeFlags.value == 16L)
            val holderA: ComposeModifier
            // All four conditions must hold for drawing. Because && short-circuits, the casts of
            // stateB and stateC run only when the conditions before them pass.
            if ((composer.consume(PlatformLocals.localBackdrop) as BackdropImpl).isActive() &&
                (stateB as Selection2).hasFocus() &&
                TransitionUtil.isCollapsed((stateC as TextFieldValue).selection) &&
                isNode
            ) {
                // The two branches use distinct group keys, so switching branches replaces the
                // group instead of reading the other branch's remembered values.
                composer.startReplaceGroup(808320157)
                val fieldState = stateB as Selection2
                val value = stateC as TextFieldValue
                val range = TransitionUtil(value.selection)
                val holderChanged = composer.changedInstance(holder)
                var effect = composer.rememberedValue()
                if (holderChanged || effect === empty) {
                    effect = VisibilityEffect(holder, null)
                    composer.updateRememberedValue(effect)
                }
                // value.text and range are passed ahead of the block as the effect's keys. The
                // block itself is rebuilt only when the holder instance changes.
                ComposerKt.launchedEffect(value.text, range, effect as (Any?, Any?) -> Any?, composer)
                // Non-short-circuit or makes every changed call run on each composition, so the
                // sequence of comparisons stays the same whatever the results. The draw callback
                // is rebuilt when the holder, offset mapper, text value, field state or node flags
                // change.
                val changed = composer.changedInstance(holder) or
                    composer.changedInstance(stateD as OffsetMapper) or
                    composer.changed(value) or
                    composer.changedInstance(fieldState)
                val anyChanged = composer.changed(nodeFlags) or changed
                var drawAction = composer.rememberedValue()
                if (anyChanged || drawAction === empty) {
                    drawAction = CallbackWrapper(holder, stateD as OffsetMapper, stateC as TextFieldValue, fieldState, stateA as ColorHolder, 0)
                    composer.updateRememberedValue(drawAction)
                }
                // Only this branch extends the incoming modifier; the else branch returns the bare
                // ModifierCompanion.INSTANCE instead.
                holderA = DrawModifierKt.drawWithContent(modifier, drawAction as (Any?) -> Any?)
                composer.end(false)
            } else {
                composer.startReplaceGroup(809534830)
                composer.end(false)
                holderA = ModifierCompanion.INSTANCE
            }
            // Closes the outer group opened at the start of the case; each branch has already
            // closed its own inner group.
            composer.end(false)
            holderA
        }

        1 -> {
            // tab is the child content, invoked at the end inside the emitted node.
            val tab = p01 as (Any?, Any?) -> Any?
            val composer = p2 as Composer
            var params = (p3 as Number).toInt()
            // When bits 1 and 2 carry no answer yet, tab's identity is checked: 4 marks it
            // changed, 2 marks it unchanged.
            if ((params and 6) == 0) {
                params = params or if (composer.changedInstance(tab)) 4 else 2
            }
            // Skipping needs bit 0 clear and bits 1 and 4 set. For example, params 16 with tab
            // unchanged becomes 18 and may skip. With tab changed it becomes 20, and 20 and 0x13
            // is 16, so the body reruns.
            if ((params and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val target = stateB as AnimationSpec
                val animationA = stateA as AnimationSpec
                val expanded = animationA == target
                // expanded sets both tweens. When expanded and stateC holds two non-null entries,
                // the result is TweenSpec(150, 75). When not expanded, it is TweenSpec(75, 0).
                val duration = if (expanded) 150 else 75
                // with exactly one non-null entry the animation starts at once
                val delay = if (expanded) {
                    // stateC must be an ArrayList; nulls are dropped before counting.
                    if ((stateC as ArrayList<*>).filterNotNull().size != 1) 75 else 0
                } else {
                    0
                }
                val easing = AnimationDefaults.primaryEasing
                val animationSpec = TweenSpec(duration, delay, easing)
                val changedA = composer.changed(animationA)
                val hostState = stateD as ItemHostState
                val actionChanged = changedA or composer.changedInstance(hostState)
                var action = composer.rememberedValue()
                val empty = Composers.empty
                // Rebuilt when animationA or hostState changes; this block is handed to the alpha
                // effect below.
                if (actionChanged || action === empty) {
                    action = IndexedAction(23, animationA, hostState)
                    composer.updateRememberedValue(action)
                }
                val rememberedAnimation = action as () -> Any?
                var alphaHolder = composer.rememberedValue()
                if (alphaHolder === empty) {
                    // Remembered with no keys, so expanded chooses the start value only on first
                    // composition: 0 when expanded, 1 otherwise. After that, the value changes
                    // only through the effect below.
                    alphaHolder = AnimatableFactory.create(if (!expanded) 1.0f else 0.0f)
                    composer.updateRememberedValue(alphaHolder)
                }
                val alpha = alphaHolder as Animatable
                val alphaChanged = composer.changedInstance(alpha) or
                    composer.changedBoolean(expanded) or
                    composer.changedInstance(animationSpec) or
                    composer.changed(rememberedAnimation)
                var alphaEffect = composer.rememberedValue()
                if (alphaChanged || alphaEffect === empty) {
                    alphaEffect = AnimationTransitionBlock(alpha, expanded, animationSpec, rememberedAnimation, null)
                    composer.updateRememberedValue(alphaEffect)
                }
                // Keyed on expanded. The changed checks above only decide whether the stored block
                // is replaced.
                ComposerKt.launchedEffectKeyed(composer, expanded, alphaEffect as (Any?, Any?) -> Any?)
                val alphaState = alpha.internalState
                val scaleSpec = TweenSpec(duration, delay, AnimationDefaults.secondaryEasing)
                var scaleHolder = composer.rememberedValue()
                if (scaleHolder === empty) {
                    // Scale starts at 0.8 when expanded and 1.0 otherwise. Like alpha, it is
                    // remembered once and driven by an effect keyed on expanded.
                    scaleHolder = AnimatableFactory.create(if (expanded) 0.8f else 1.0f)
                    composer.updateRememberedValue(scaleHolder)
                }
                val scale = scaleHolder as Animatable
                val scaleChanged = composer.changedInstance(scale) or
                    composer.changedBoolean(expanded) or
                    composer.changedInstance(scaleSpec)
                var scaleEffect = composer.rememberedValue()
                if (scaleChanged || scaleEffect === empty) {
                    scaleEffect = AlphaAction(scale, expanded, scaleSpec, null)
                    composer.updateRememberedValue(scaleEffect)
                }
                ComposerKt.launchedEffectKeyed(composer, expanded, scaleEffect as (Any?, Any?) -> Any?)
                val scaleState = scale.internalState
                // The current scale value feeds both scale arguments, and the alpha value feeds
                // the third.
                val modifierA = GraphicsLayerModifierKt.graphicsLayer(
                    ModifierCompanion.INSTANCE,
                    (scaleState.valueState.value as Number).toFloat(),
                    (scaleState.valueState.value as Number).toFloat(),
                    (alphaState.valueState.value as Number).toFloat(),
                    0.0f,
                    0.0f,
                    null,
                    false,
                    131064
                )
                val semanticsChanged = composer.changed(animationA)
                var semanticsAction = composer.rememberedValue()
                if (semanticsChanged || semanticsAction === empty) {
                    // The semantics block depends only on animationA and is rebuilt when it
                    // changes.
                    semanticsAction = VisibilityAction(animationA, 0)
                    composer.updateRememberedValue(semanticsAction)
                }
                val rememberedVisibility =
                    ComposeModifierDraw.semantics(modifierA, false, semanticsAction as (Any?) -> Any?)
                // The node steps run in a fixed order: startNode, then create on insert or reuse
                // otherwise, then the setters, then the child content, then end(true) to close the
                // node.
                val preview2 = ComposeNodeFactory.measurePolicy(Alignment.topStart, false)
                val layoutNodeA = composer.compoundKeyHash
                val currentCompositionLocalMap_ = composer.currentCompositionLocalMap()
                val preview3 = ModifierFactory.materialize(composer, rememberedVisibility)
                val node = ComposeNodeSetters.nodeFactory
                composer.startNode()
                if (composer.inserting) composer.createNode(node) else composer.useNode()
                ComposerKt.update(composer, preview2, ComposeNodeSetters.setMeasurePolicy)
                ComposerKt.update(composer, currentCompositionLocalMap_, ComposeNodeSetters.setLocalMap)
                val setter = ComposeNodeSetters.setCompositeKeyHash
                // The composite key hash is written only on insert or when the remembered value
                // differs from the current hash.
                if (composer.inserting || composer.rememberedValue() != layoutNodeA) {
                    ComposeNodeUpdater.updateKeyHash(layoutNodeA, composer, layoutNodeA, setter)
                }
                ComposerKt.update(composer, preview3, ComposeNodeSetters.setModifier)
                // Passes on bits 1 to 3 of params, which include tab's changed answer from above.
                tab(composer, params and 0xe)
                composer.end(true)
            }
            Unit
        }

        else -> {
            val scope = p01 as ScopeNode
            val composer = p2 as Composer
            val params = (p3 as Number).toInt()
            // Uses the same flag scheme as case 1, except that bit 8 selects changedInstance over
            // changed when comparing scope.
            val flags = if ((params and 6) == 0) {
                val changed = if ((params and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
                params or (if (changed) 4 else 2)
            } else {
                params
            }
            if ((flags and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val visibleItems = stateA as StateList
                val listChanged = composer.changed(visibleItems)
                val key = stateB
                val keyChanged = listChanged or composer.changedInstance(key)
                val contentScope = stateC as ContentTransitionScope
                val anyChanged = keyChanged or composer.changedInstance(contentScope)
                var effect = composer.rememberedValue()
                val empty = Composers.empty
                if (anyChanged || effect === empty) {
                    // Rebuilt when the list, key or content scope changes, and registered through
                    // disposableEffect with scope as its key.
                    effect = EffectLambda(visibleItems, key, contentScope, 16)
                    composer.updateRememberedValue(effect)
                }
                ComposerKt.disposableEffect(scope, effect as (Any?) -> Any?, composer)
                val sizeMap = contentScope.sizeMap
                // Runs on every composition of this body and stores the scope's sizeState under
                // key. scope must be a VisibilityScopeImpl or the cast throws.
                sizeMap.put(key, (scope as VisibilityScopeImpl).sizeState)
                var innerScope = composer.rememberedValue()
                if (innerScope === empty) {
                    // One AnimatedState per group, created on first composition and handed to the
                    // Spec together with key and zero changed flags.
                    innerScope = AnimatedState()
                    composer.updateRememberedValue(innerScope)
                }
                val animatedState = innerScope as AnimatedState
                (stateD as Spec).invoke(animatedState, key, composer, 0)
            }
            Unit
        }
    }
}
