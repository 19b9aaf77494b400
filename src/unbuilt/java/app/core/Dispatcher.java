/*
 * Holds a replaceable store and cache in volatile fields plus a listener list; the constructor
 * seeds both with defaults, then registers a callback bound to this instance on the handler.
 */
package app.core;

import com.facebook.internal.f0_2;

import java.util.ArrayList;

import r8.r_2;

public final class Dispatcher {
    public volatile w8.a_2 store;
    public volatile v8.a_2 cache;

    public final ArrayList listeners;


    public Dispatcher(s9.b_2 handler) {
        w8.b_2 initialStore = new w8.b_2();
        f0_2 initialCache = new f0_2(21);
        store = initialStore;
        listeners = new ArrayList<>();
        cache = initialCache;

        DispatcherCallback callback = new DispatcherCallback(this);
        r_2 r = (r_2) handler;
        r.a(callback);
    }

}
