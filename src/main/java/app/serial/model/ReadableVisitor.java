/*
 * Merges ValueVisitor and ValueSink into one type without adding members.
 */
package app.serial.model;

public interface ReadableVisitor extends ValueVisitor, ValueSink {
}
