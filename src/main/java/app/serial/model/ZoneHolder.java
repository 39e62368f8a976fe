/*
 * Holds one ValueRange over Option.DEFAULT, passed to every TimeFields spec.
 */
package app.serial.model;

import app.serial.value.ValueRange;

public final class ZoneHolder {
    public final ValueRange zone = new ValueRange(Option.DEFAULT);
}
