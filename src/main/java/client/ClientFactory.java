/*
 * An abstract factory that builds an api.Client from an Android Context and Looper, a view
 * session, an options object, and connection and failure callbacks.
 */
package client;

import app.cache.ViewSession;

import api.Client;
import api.ConnectionCallbacks;
import api.FailureListener;

import android.content.Context;
import android.os.Looper;

public abstract class ClientFactory extends app.support.CommonUtils {
    /**
     * Subclasses decide how these inputs are turned into a client.
     */
    public abstract Client createClient(Context context, Looper looper, ViewSession viewSession, Object obj, ConnectionCallbacks connectionCallbacks, FailureListener failureListener);
}
