/*
 * Three ValueSpec constants built once in the static initializer, each from a ValueRange over its
 * own rule, all sharing one ZoneHolder.
 */
package app.serial.model;

import app.serial.value.ValueRange;
import app.serial.value.ValueSpec;

public abstract class TimeFields {
    public static final ValueSpec hourField;
    public static final ValueSpec minuteField;
    public static final ValueSpec secondField;

    static {
        ZoneHolder zone = new ZoneHolder();
        ValueRange hourRange = new ValueRange(HourRule.rule);
        // Hours get 0 and 18 in the bound positions, and minutes and seconds get 0 and 59; the
        // other arguments are the same for all three.
        hourField = new ValueSpec(hourRange, 0, 18, 0, zone, 8);
        ValueRange minuteRange = new ValueRange(MinuteRule.rule);
        minuteField = new ValueSpec(minuteRange, 0, 59, 0, zone, 8);
        ValueRange secondRange = new ValueRange(SecondRule.rule);
        secondField = new ValueSpec(secondRange, 0, 59, 0, zone, 8);
    }
}
