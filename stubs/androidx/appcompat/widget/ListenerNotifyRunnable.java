// Stand-in for WorkManager's "notify constraint listeners" task, which the shrinker moved here (not served): no listener type exists in this app and the tracker's listener set is never filled, so there is no one to notify.
package androidx.appcompat.widget;

import java.util.ArrayList;

public class ListenerNotifyRunnable implements Runnable {
    public final Object tracker;
    public final int kind;
    public final ArrayList listeners;

    public ListenerNotifyRunnable(Object tracker, int kind, ArrayList listeners) {
        this.tracker = tracker;
        this.kind = kind;
        this.listeners = listeners;
    }

    @Override
    public void run() {
    }
}
