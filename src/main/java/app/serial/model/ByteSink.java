/*
 * A ValueSink that also accepts Chunk data through writeBytes.
 */
package app.serial.model;

import app.serial.value.Chunk;

public interface ByteSink extends ValueSink {
    void writeBytes(Chunk chunk);
}
