/*
 * A ValueVisitor that can also write raw Chunk data.
 */
package app.serial.model;

import app.serial.value.Chunk;

public interface WritableSink extends ValueVisitor {
    void write(Chunk chunk);
}
