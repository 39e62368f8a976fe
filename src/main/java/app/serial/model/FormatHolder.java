/*
 * Builds a shared PatternFormatter once, when the class loads, by applying FormatRule.seconds to a
 * new FormatBuilder and wrapping the built result.
 */
package app.serial.model;

import app.defaults.FormatDefaults;
import app.serial.value.ValueBuffer;
import app.kitty.support.AppHelpers;

public abstract class FormatHolder {
    public static final PatternFormatter formatter;

    static {
        FormatDefaults defaults = PatternDefs.defaults;
        FormatRule secondsRule = FormatRule.seconds;
        defaults.getClass();
        FormatBuilder secondsBuilder = new FormatBuilder(new ValueBuffer(0));
        secondsRule.invoke(secondsBuilder);
        formatter = new PatternFormatter(AppHelpers.build(secondsBuilder));
        FormatRule periodRule = FormatRule.period;
        // FormatRule.period is applied to its own new builder and buffer, so nothing from the
        // seconds build carries over.
        FormatBuilder periodBuilder = new FormatBuilder(new ValueBuffer(0));
        periodRule.invoke(periodBuilder);
        AppHelpers.build(periodBuilder);
    }
}
