/*
 * Runs one of three jobs chosen by mode. Mode 0 hands a Currency2 to a handler. Mode 1 reads a
 * connection's frames until they stop and then closes the connection. Any other mode hands an
 * Entry's id to a handler. In the frame job, the first read must succeed as the preface, and the
 * close codes depend on how reading ended; the reader is closed quietly on each of the three exit
 * paths.
 */
package app.ui;

import java.io.IOException;

import http2.ConnectionHandle;
import http2.FrameReader;

import util.CloseUtil;

import callbacks.ActionHandler;

import app.model2.Currency2;
import app.model2.Entry;

import common.UnitValue;

import kotlin.jvm.functions.Function0;

public final class ConnectionAction implements Function0 {
    public final int mode;
    /**
     * Typed Object because its real type depends on mode: an ActionHandler for modes 0 and
     * default, a FrameReader for mode 1.
     */
    public final Object target;
    public final Object source;

    /**
     * Used for mode 0 or the default case; source must then be a Currency2 for mode 0 and an Entry
     * otherwise, or invoke throws ClassCastException.
     */
    public ConnectionAction(int mode, Object source, ActionHandler target) {
        this.mode = mode;
        this.target = target;
        this.source = source;
    }

    public ConnectionAction(ConnectionHandle source, FrameReader target) {
        this.mode = 1;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(mode) {
            case 0:
                ((ActionHandler)target).invoke((Currency2) source);
                return UnitValue.INSTANCE;
            case 1: {
                ConnectionHandle connection = (ConnectionHandle) source;
                FrameReader reader = (FrameReader) target;

                try {
                    // The first read is passed true and must return true; otherwise the missing
                    // preface is raised as an IOException and handled by the catch below.
                    if (!reader.read(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // reads frames until the reader reports the end
                    while (reader.read(false, this)) {
                    }
                } catch (IOException e) {
                    // IO failures close with codes 2 and 2 plus the cause and are swallowed, so
                    // invoke returns normally.
                    connection.close(2, 2, e);
                    CloseUtil.closeQuietly(reader);
                    return UnitValue.INSTANCE;
                } catch (Throwable e) {
                    // Any other throwable closes with codes 3 and 3, closes the reader, then is
                    // rethrown to the caller.
                    connection.close(3, 3, null);
                    CloseUtil.closeQuietly(reader);
                    throw e;
                }
                // Reached only when a read returns false, which ends the loop; closes with codes 1
                // and 9.
                connection.close(1, 9, null);
                CloseUtil.closeQuietly(reader);
                return UnitValue.INSTANCE;
            }
            default:
                String id = ((Entry) source).id;
                ((ActionHandler)target).invoke(id);
                return UnitValue.INSTANCE;
        }
    }
}
