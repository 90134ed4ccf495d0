/*
 * Turns tracking on and off by registering and unregistering one receiver on the application
 * context. Subclasses supply the intent filter and handle each broadcast. startTracking must come
 * before stopTracking, because Android throws IllegalArgumentException when asked to unregister a
 * receiver that is not registered.
 */
package app.constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import common.TrackerReceiver;

import media.Logger;

import tasks.TaskExecutor;

/**
 * A {@link ConstraintTracker} that behaves like a {@link android.content.BroadcastReceiver}.
 *
 */
public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {

    public static final String TAG = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");

    /**
     * Created once per tracker, so the same instance is registered in startTracking and later
     * unregistered in stopTracking.
     */
    public final TrackerReceiver receiver = new TrackerReceiver(this, 1);

    public BroadcastReceiverConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public final void startTracking() {
        Logger.get().debug(TAG, String.format("%s: registering receiver", getClass().getSimpleName()),
                new Throwable[0]
        );
        appContext.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public final void stopTracking() {
        Logger.get().debug(TAG, String.format("%s: unregistering receiver", getClass().getSimpleName()),
                new Throwable[0]
        );
        appContext.unregisterReceiver(receiver);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcastReceived(Intent intent);

}
