/*
 * The base type of the sinks and visitors here; it carries only a name setter.
 */
package app.serial.model;

public interface NamedSink {
    void setName(String str);
}
