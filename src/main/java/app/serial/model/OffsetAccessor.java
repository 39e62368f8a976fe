/*
 * Get and set access to the offset hour, minute, seconds and negative flag, each a nullable boxed
 * value.
 */
package app.serial.model;

public interface OffsetAccessor {
    void setOffsetHour(Integer num);

    void setOffsetMinute(Integer num);

    Integer getOffsetHour();

    Integer getOffsetMinute();

    Boolean isNegative();

    Integer getOffsetSeconds();

    void setNegative(Boolean bool);

    void setOffsetSeconds(Integer num);
}
