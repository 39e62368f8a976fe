/*
 * Nullable Integer accessors: hour, minute and second both ways, getters for nano and offset, and
 * setters for day and year.
 */
package app.serial.model;

public interface TimeSetter {
    Integer getHour();

    Integer getMinute();

    void setSecond(Integer num);

    Integer getNano();

    Integer getOffset();

    void setHour(Integer num);

    void setMinute(Integer num);

    Integer getSecond();

    void setDay(Integer num);

    void setYear(Integer num);
}
