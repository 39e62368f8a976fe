/*
 * Static Dispatchers for the year, month and day patterns, each built by
 * ScreenScaffold.createSerializer from its SerializerDefs factory, plus a PatternParser
 * constructed with all four arguments null.
 */
package app.serial.model;

import app.screen.ScreenScaffold;
import app.util2.Dispatcher;

public abstract class PatternHolder {
    public static final Dispatcher yearPattern = ScreenScaffold.createSerializer(SerializerDefs.yearPatternFactory);
    public static final Dispatcher monthPattern = ScreenScaffold.createSerializer(SerializerDefs.monthPatternFactory);
    public static final Dispatcher dayPattern = ScreenScaffold.createSerializer(SerializerDefs.dayPatternFactory);
    public static final PatternParser patternParser = new PatternParser(null, null, null, null);
}
