/*
 * Draws a section in one of two modes chosen by mode. Any mode other than 0 casts its first
 * argument to PaddingValues. It lays out a padded column with a text naming the selected item and
 * the section label, then a flow row whose content is a new SectionContent in mode 0. Mode 0 casts
 * its first argument to FlowRowScope and emits one chip per item, so a mode that does not match
 * the caller's argument fails the cast.
 */
package app.screens

import callbacks.Callback1
import callbacks.Callback3
import chips.Chips
import com.google.android.gms.internal.measurement.s2_2
import common.Done
import composables.ComposableLambdas
import items.ChipStyle
import items.ItemClick
import layout.Arrangements
import layout.ColumnPolicies
import layout.FlowRowScope
import layout.FlowRows
import layout.PaddingValues
import material.Texts
import model.Section
import node.NodeOps
import resources.Strings
import runtime.Composer
import runtime.SlotDefaults
import runtime.Updater
import ui.Alignments
import ui.EmptyModifier
import ui.Materializer

/**
 * Mode 0 renders a chip for each item of the section; any other mode renders the body
 * with the selected item's text and the chips below it.
 */
class SectionContent(
	@JvmField val section: Section,
	@JvmField val presenter: Callback1,
	@JvmField val mode: Int,
) : Callback3 {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
		when (mode) {
			0 -> {
				val flowRowScope = p1 as FlowRowScope
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()
				if ((changed and 17) == 16 && composer.canSkip()) {
					composer.skipToGroupEnd()
				} else {
					// Every item uses group key 967712326, so chips match slots by position. An
					// empty item list emits no chips.
					for (item in section.items) {
						val style = ChipStyle.SECONDARY
						val name = item.name
						composer.startReplaceGroup(967712326)
						val invalid = composer.changed(presenter) or composer.changedInstance(item)
						var remembered = composer.rememberedValue()
						// ItemClick is recreated when presenter or the item instance at this
						// position changed, or when nothing is remembered yet. Otherwise the chip
						// keeps the earlier handler.
						if (invalid || remembered === SlotDefaults.EMPTY) {
							remembered = ItemClick(presenter, item, 1)
							composer.updateRememberedValue(remembered)
						}
						val onClick = remembered as Function0<*>
						composer.endGroup(false)
						Chips.chip(name, null, null, null, false, style, onClick, composer, 196608, 30)
					}
				}
				return Done.INSTANCE
			}
			else -> {
				val innerPadding = p1 as PaddingValues
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()
				// When changed has no bits of 6 set, innerPadding is compared and 4 is added if it
				// changed, 2 if not. Skipping needs the result masked with 19 to equal 18.
				val dirty =
					if ((changed and 6) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed
				if ((dirty and 19) == 18 && composer.canSkip()) {
					composer.skipToGroupEnd()
				} else {
					val label = section.label
					// At least one item must be selected, since first throws
					// NoSuchElementException otherwise. With several selected, the earliest in
					// list order is used.
					val selected = section.items.first { it.selected }
					val paddedModifier = androidx.compose.foundation.layout.a_2.h(EmptyModifier.INSTANCE, innerPadding)
					val spacing = 16f
					// The same 16 is passed to a_2.i and is used as the spacing between the text
					// and the chips.
					val columnModifier = androidx.compose.foundation.layout.a_2.i(paddedModifier, spacing)

					// Column node holding the text and the chips
					val columnPolicy =
						ColumnPolicies.columnPolicy(Arrangements.spacedBy(spacing), Alignments.START, composer, 6)
					val keyHash = composer.compoundKeyHash
					val locals = composer.currentLocalMap()
					val materialized = Materializer.materialize(composer, columnModifier)
					val constructor = NodeOps.CONSTRUCTOR
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					Updater.set(composer, columnPolicy, NodeOps.SET_POLICY)
					Updater.set(composer, locals, NodeOps.SET_LOCALS)
					val setKeyHash = NodeOps.SET_KEY_HASH
					if (composer.inserting || composer.rememberedValue() != keyHash) {
						s2_2.s(keyHash, composer, keyHash, setKeyHash)
					}
					Updater.set(composer, materialized, NodeOps.SET_MODIFIER)
					val name = selected.name
					// Both branches format the selected name and then the label. They use string
					// 2131689873 when primary and 2131689872 otherwise, and distinct group keys
					// keep the two texts in separate slots.
					if (section.primary) {
						composer.startReplaceGroup(1748102297)
						Texts.text(
							Strings.format(2131689873, arrayOf<Any>(name, label), composer),
							null,
							0L,
							0L,
							null,
							null,
							null,
							0L,
							null,
							null,
							0L,
							0,
							false,
							0,
							0,
							null,
							null,
							composer,
							0,
							0,
							131070,
						)
						composer.endGroup(false)
					} else {
						composer.startReplaceGroup(1748371811)
						val text = Strings.format(2131689872, arrayOf<Any>(name, label), composer)
						Texts.text(
							text,
							null,
							0L,
							0L,
							null,
							null,
							null,
							0L,
							null,
							null,
							0L,
							0,
							false,
							0,
							0,
							null,
							null,
							composer,
							0,
							0,
							131070,
						)
						composer.endGroup(false)
					}
					// Chips are spaced 8 apart, and the content is this class in mode 0, sharing
					// section and presenter.
					FlowRows.flowRow(
						null,
						Arrangements.spacedBy(8f),
						null,
						0,
						0,
						null,
						ComposableLambdas.composableLambda(-1124403537, SectionContent(section, presenter, 0), composer),
						composer,
						1572912,
						61,
					)
					// Closes the column after the flow row, so the chips end up inside it.
					composer.endGroup(true)
				}
				return Done.INSTANCE
			}
		}
	}
}
