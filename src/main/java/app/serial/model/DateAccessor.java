/*
 * Access to the date fields year, month, day of month, day of week and week, plus the DateParser
 * and PatternFormat used with them.
 */
package app.serial.model;

import app.format.PatternFormat;

public interface DateAccessor {
    Integer getYear();

    void setParser(DateParser dateParser);

    DateParser getParser();

    void setFormat(PatternFormat patternFormat);

    void setMonth(Integer num);

    void setDayOfMonth(Integer num);

    Integer getMonth();

    Integer getDayOfMonth();

    Integer getDayOfWeek();

    void setDayOfWeek(Integer num);

    void setWeek(Integer num);

    PatternFormat getFormat();
}
