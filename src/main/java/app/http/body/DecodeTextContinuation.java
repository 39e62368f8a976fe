/*
 * Keeps the suspended state of TextDecoder.decode and re-enters decode when resumed.
 */
package app.http.body;

import app.coroutines.BaseContinuation;
import io.ktor.utils.io.q_2;

import java.nio.charset.Charset;

public final class DecodeTextContinuation extends BaseContinuation {
    public Object text;
    public int label;
    public final TextDecoder decoder;
    public TextDecoder decoder2;
    public Charset charset;
    public Object buffer;
    public q_2 channel;

    public DecodeTextContinuation(TextDecoder decoder, BaseContinuation continuation) {
        super(continuation);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.text = obj;
        // Setting the sign bit of label flags the call as a resumption. decode receives this
        // object, whose fields hold the saved state, and null for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.decoder.decode(null, null, null, this);
    }
}
