/*
 * Cleans up the text typed into an amount field and reports it through callbacks, or builds a
 * flow, depending on which constructor made the instance. The private constructor stores every
 * argument as Any? plus a kind flag, and invoke casts the fields back to the types its branch
 * expects. With kind 1, invoke takes the new TextFieldValue, reduces its text to a valid amount
 * for the Currency2, then calls onResult, onValueChange and, only if the text differs from
 * previousText, onChanged, in that order.
 */
package app.kitty3

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.model2.Currency2
import app.kitty2.KittyReference
import arrow.core.None
import arrow.core.Some
import kotlinx.coroutines.flow.flow

/**
 * Each field is cast to the type the current kind needs, so a field holding the wrong type makes
 * invoke throw ClassCastException.
 */
public class AmountFieldHandler private constructor(
  private val kind: Int,
  private val formatOptions: Any?,
  private val previousText: Any?,
  private val onResult: Any?,
  private val onValueChange: Any?,
  private val onChanged: Any?,
  ) : (Any?) -> Any? {
  /**
   * Sets kind 0, so invoke takes the flow branch; the parameters are stored under differently
   * named fields, which that branch casts back.
   */
  public constructor(
    previousText: String,
    onValueChange: KittyOption,
    formatOptions: String,
    onResult: String,
    onChanged: Double?,
  ) : this(
    kind = 0,
    formatOptions = formatOptions,
    previousText = previousText,
    onResult = onResult,
    onValueChange = onValueChange,
    onChanged = onChanged,
  )

  /**
   * Sets kind 1, so invoke takes the text-cleaning branch, with formatOptions giving the
   * currency's fractionDigits.
   */
  public constructor(
    formatOptions: app.model2.Currency2,
    onResult: Function1<*, *>,
    previousText: String,
    onValueChange: Function1<*, *>,
    onChanged: Function1<*, *>,
  ) : this(
    kind = 1,
    formatOptions = formatOptions,
    previousText = previousText,
    onResult = onResult,
    onValueChange = onValueChange,
    onChanged = onChanged,
  )

  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0 -> {
        // p1 must be a KittyReference here; it is combined with the five stored values.
        val m = KittyDetailsFetcher(
          normalised = previousText as String,
          result = onValueChange as KittyOption,
          elideOptions = formatOptions as String,
          valid = p1 as KittyReference,
          overrides = onResult as String,
          optionIndex = onChanged as Double?
        )
        // The fetcher is passed as the flow's block, so it runs only when the returned cold flow
        // is collected.
        flow(m)
      }
      else -> {
          // In this branch p1 must be a TextFieldValue.
          return when (val updatedTextFieldValue = p1 as TextFieldValue) {

              else -> {

                  val text = updatedTextFieldValue.text
                          // Yields the cleaned text and, where set, a cursor position that
                          // replaces the input's selection.
                          val (valueToUpdate, selection) = when {
                              // A leading separator turns the rest of the text into the fraction of "0."
                              text.startsWith(".") || text.startsWith(",") -> {
                                  // Drops the leading separator; for example ".5" with 2 fraction
                                  // digits becomes "0.5" with the cursor at index 2.
                                  val fractionPart = text.substring(1)

                                  if (fractionPart.startsWith(".")) {
                                      // A second separator right after the first is passed on
                                      // unchanged, with no cursor override.
                                      Pair(fractionPart, None)
                                  }else {
                                      // Cursor goes right after "0."
                                      Pair("0.${
                                          fractionPart.filter { it.isDigit() }.take(
                                              (formatOptions as Currency2).fractionDigits
                                          )
                                      }", Some(2))
                                  }
                              }

                              else -> {
                                  // Keeps at most 9 integer characters and the currency's fraction digits
                                  val result = text.fold(Triple("", false, 0)) { acc, char ->
                                      val (currentString, hasDecimal, decimalPlaces) = acc
                                      // The fold carries the text so far, whether a separator was
                                      // kept, and how many fraction digits follow it. For example,
                                      // "007.456" with 2 fraction digits gives "0", "0", "7",
                                      // "7.", "7.4", "7.45", and the final 6 is dropped.
                                      when {
                                          // A lone leading zero is replaced by the next digit, so
                                          // "05" becomes "5".
                                          currentString == "0" && char.isDigit() -> {
                                              Triple(char.toString(), false, decimalPlaces)
                                          }

                                          // Fraction digits are accepted only up to the currency's
                                          // fractionDigits.
                                          char.isDigit() && hasDecimal && decimalPlaces < (formatOptions as Currency2).fractionDigits -> {
                                              Triple(
                                                  currentString + char,
                                                  true, decimalPlaces + 1
                                              )
                                          }

                                          // Integer digits stop after 9 characters.
                                          char.isDigit() && !hasDecimal && currentString.length < 9 -> {
                                              Triple(currentString + char, false, decimalPlaces)
                                          }

                                          (char == ',' || char == '.') && !hasDecimal && (formatOptions as Currency2).fractionDigits > 0 -> {
                                              // The first comma or dot becomes "."; later
                                              // separators are dropped, and so is any separator
                                              // when the currency has 0 fraction digits.
                                              Triple("$currentString.", true, decimalPlaces)
                                          }

                                          else -> {
                                              // Letters, extra separators and digits past either
                                              // limit are ignored.
                                              Triple(currentString, hasDecimal, decimalPlaces)
                                          }
                                      }
                                  }
                                  // No cursor override, so the selection from the input is kept.
                                  Pair(result.first, None)
                              }
                          }
                  (onResult as (Any?) -> Any?).invoke(
                    when (selection) {
                      is None -> updatedTextFieldValue.copy(text = valueToUpdate)
                      is Some -> updatedTextFieldValue.copy(
                        text = valueToUpdate,
                        selection = TextRange(selection.value,
                          selection.value)
                      )
                    })
                  // The check runs on the cleaned text, so a keystroke that gets filtered out and
                  // leaves the text as before does not trigger onChanged.
                  val unchanged = previousText == valueToUpdate

                  (onValueChange as (Any?) -> Any?).invoke(valueToUpdate)

                  if (!unchanged) {
                    (onChanged as (Any?) -> Any?).invoke(valueToUpdate)
                  }
                  // This branch returns Unit once the callbacks have run.
                  Unit

              }
          }

      }
    }
  }
}
