/*
 * Sets up an in-memory store, a dispatcher and an empty pending list, then registers a router
 * bound to this host.
 */
package app.bridge;

import java.util.ArrayList;

import app.measurement.DefaultDispatcher;

import nb.Registry;

import nc.Deferred;

import rb.LruCache;

import sb.MemoryStore;
import sb.Store;

public final class SessionHost {
    public volatile Store store;
    public volatile LruCache dispatcher;
    public final ArrayList pending;

    public SessionHost(Deferred deferred) {
        MemoryStore s = new MemoryStore();
        DefaultDispatcher l = new DefaultDispatcher(4);
        this.store = s;
        this.pending = new ArrayList();
        this.dispatcher = l;
        // The router is created and registered only after every field is assigned, so it never
        // sees an unset store or dispatcher.
        ResultRouter r = new ResultRouter(this);
        ((Registry) deferred).register(r);
    }
}
