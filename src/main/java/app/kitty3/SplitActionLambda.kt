/*
 * Packs several unrelated callbacks into one function object whose behaviour is chosen by kind,
 * and each branch casts the four stored values to what it needs. Kind 0 wraps LoadStateCoroutine
 * in a flow and hands it, with LoadStateHandler, to H5.q_2. Kind 1 reports a currency and launches
 * ResultActionCoroutine in a given scope. Kind 2 forwards a value to one or two callbacks, and
 * kind 3 fills a lazy list with participant rows. Any other kind filters amount text typed into a
 * text field and reports the result. Every kind except 0 returns Unit.
 */
package app.kitty3

import S.q4_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.kitty2.KittyReference
import app.lambda.IndexedListLambda
import app.model2.Currency2
import app.model2.Participant
import app.ui.ComposeKeysSetB
import app.ui.ItemRowLambda
import app.ui.ResultActionCompletion
import app.ui.ResultActionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The casts happen inside each branch, so a mismatch between kind and the stored values only shows
 * up as a ClassCastException when the lambda is invoked.
 */
class SplitActionLambda(val first:Any?,val second:Any?,val third:Any?,val fourth:Any?,val kind: Int):(Any?) -> Any?{
  override fun invoke(p1: Any?): Any =
    when (kind) {

      0 -> H5.q_2(
        flow(
          LoadStateCoroutine(
            first as KittyRepository,
            second as String,
            p1 as KittyReference,
            third as String,
            fourth as Currency2,
            null
          )
        ),
        LoadStateHandler(first as KittyRepository, null),
        3
      )

      1 -> {
        (first as (Any?) -> Any?).invoke(p1 as Currency2)
        (second as CoroutineScope).launch(block = ResultActionCoroutine(third as q4_2, null))
          .invokeOnCompletion(ResultActionCompletion(0, fourth as (Any?) -> Any?))
        Unit
      }


      2 -> {
        // third runs only when p1 is unequal to both first and second. fourth runs for every
        // value, after third.
        if ((first != p1) && (second != p1)) (third as (Any?) -> Any?).invoke(p1)
        (fourth as (Any?) -> Any?).invoke(p1)
        Unit
      }

      3 -> {
        (p1 as LazyListScope).apply {
          val list = first as ArrayList<*>
          // Adds one item per participant and passes no key lambda, so items are identified by
          // position. IndexedListLambda fills the contentType slot of LazyListScope.items.
          items(
            list.size,
            null,
            IndexedListLambda(3, list),
            e0.d(
              -632812321,
              ItemRowLambda(
                participants = list,
                me = second as Participant,
                meInList = third as Participant,
                updatePerson = fourth as (Any?) -> Any?
              ),
              true)
          )
          // An empty list still shows one placeholder item rather than nothing.
          if (list.isEmpty()) item(content = ComposeKeysSetB.emptyListItem)
        }
        Unit
      }

      else -> {
        (p1 as TextFieldValue).let { textFieldEvent ->
          textFieldEvent.text.let { text ->
            if (!text.startsWith(".") && !text.startsWith(",")) {
              // Keeps digits, turns the first separator into '.' and limits the digits before and after it
              var str = ""
              // flag becomes true once a separator has been written, and counter counts the digits
              // after it.
              var flag = false
              var counter = 0

              for (i in text.indices) {
                text[i].let { char ->
                  when {

                    // A lone leading zero is replaced by the next digit, so "05" becomes "5" and
                    // "007" becomes "7". This case is tested first, so a zero is never followed by
                    // more integer digits.
                    str == "0" && char.isDigit() -> {
                      str = char.toString()
                      counter = 0
                      flag = false
                    }

                    // A fraction digit is appended only while fewer than 10 exist and str is
                    // shorter than 13 characters. For example, an 11-digit integer part plus "."
                    // leaves room for just one fraction digit.
                    char.isDigit() && flag && counter < 10 && str.length - 1 < 12 -> {
                      str += char
                      counter++
                      flag = true
                    }

                    // The integer part stops at 12 digits, and any further integer digits are
                    // dropped.
                    char.isDigit() && flag.not() && str.length < 12 -> {
                      str += char
                      counter = 0
                      flag = false
                    }

                    (char == ',' || char == '.') && flag.not() -> {
                      // Only the first ',' or '.' is kept, always written as '.'. Later separators
                      // and any other characters match no case and are dropped, so "1,234,5"
                      // becomes "1.2345".
                      str += "."
                      flag = true
                    }
                  }
                }
              }
              // A null cursor leaves the field's existing selection in place.
              str to null

            } else text.substring(1).let {
              // A leading separator is dropped, or becomes "0." with the cursor after it
              when {

                // The rest after the leading separator is taken as typed. If it ends in '.', it is
                // kept without a prefix, so ".." becomes ".". Otherwise ".5" becomes "0.5" and "."
                // becomes "0.", each with the cursor at index 2.
                it.endsWith('.') -> it to null

                else -> "0.$it" to 2
              }
            }
          }
            .let { (newText, cursor) ->
              (first as (Any?) -> Any?).invoke(
                when (cursor) {

                  // Only the text changes here; the copy keeps the previous selection and
                  // composition.
                  null -> textFieldEvent.copy(text = newText)

                  else -> textFieldEvent.copy(
                    text = newText,
                    selection = TextRange(cursor, cursor))

                }
              )
              ((second as String?) == newText).let {
                (third as (Any?) -> Any?).invoke(newText)
                // third always receives the new text, while fourth receives it only when it
                // differs from the text held in second.
                if (!it) (fourth as (Any?) -> Any?).invoke(newText)
              }
            }
        }
        Unit
      }
    }
}
