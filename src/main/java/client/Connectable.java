/*
 * A Client that can also be disconnected on demand.
 */
package client;

public interface Connectable extends api.Client {
    void disconnect();
}
