// Stand-in for a renamed Firebase measurement service connection: the client it serves and whether a bind is pending.
package app.measurement;

public class ClientConnection {
    public boolean connecting;
    public ServiceClient client;
}
