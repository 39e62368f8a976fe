/*
 * Joins the writable, byte and readable sink and visitor types, with no members of its own.
 */
package app.serial.model;

public interface ChainedVisitor extends WritableSink, ByteSink, ReadableVisitor {
}
