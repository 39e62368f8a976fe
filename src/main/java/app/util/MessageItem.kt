package app.util

import android.icu.text.DateFormat
import components.MessageItemRestart
import components.TextContent
import O5.m
import java.util.Date

// A message of the group's history as a list item: its title, date and text (moved here from SharedHelpers.kt;
// the merged class's name SharedHelpers hands ExpenseDetailsCard on to it, stubs/app/util/SharedHelpers.java).

fun messageItem(title: String, text: String, instant: O5.o_2, composer: W.o_2, changed: Int) {
    composer.b0(1390322261)
    var dirty = if ((changed and 6) == 0) (if (composer.h(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(text)) 32 else 16)
    }
    val flags = if ((changed and 0x180) == 0) dirty or (if (composer.j(instant)) 256 else 128) else dirty
    if ((flags and 0x93) == 146 && composer.D()) {
        composer.T()
    } else {
        val date = DateFormat.getDateTimeInstance(2, 3).format(Date.from(instant.m))
        S.k2_2.a(
            e0.j_2.d(944101043, TextContent(title, 5), composer), null,
            e0.j_2.d(-703261899, TextContent(date, 6), composer),
            e0.j_2.d(-1526943370, TextContent(text, 7), composer), null, null, null, 0.0f, 0.0f, composer,
            3462, 498,
        )
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = MessageItemRestart(changed, 0, title, text, instant)
    }
}
