/*
 * Keeps the suspended state of TextDecoder.writeChunk, with the decoder, boundary, charset,
 * headers and body in fields, and re-enters writeChunk when resumed.
 */
package app.http.body;

import app.convert.ConvertibleFunction;
import app.typetoken.TypeToken;
import app.coroutines.BaseContinuation;

import java.nio.charset.Charset;

public final class WriteChunkContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final TextDecoder owner;
    public TextDecoder decoder;
    public ConvertibleFunction boundary;
    public Charset charset;
    public TypeToken headers;
    public Object body;

    public WriteChunkContinuation(TextDecoder decoder, BaseContinuation continuation) {
        super(continuation);
        this.owner = decoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags the re-entry; writeChunk receives this object and null for
        // its four other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeChunk(null, null, null, null, this);
    }
}
