package app.constraints;

import android.content.Context;

import androidx.appcompat.widget.ListenerNotifyRunnable;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import media.Logger;

import common.ExecutorProvider;

import tasks.TaskExecutor;

/**
 * Tracks a state of the system and notifies its listeners when it changes.
 */
public abstract class ConstraintTracker {

    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    public final Context appContext;

    public final TaskExecutor taskExecutor;

    public final Object lock = new Object();
    /**
     * Insertion order is kept, so listeners are notified in the order they were added.
     */
    public final LinkedHashSet listeners = new LinkedHashSet<>();
    public Object currentValue;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        // Holding the application context rather than the caller's avoids keeping an activity
        // alive through a registered receiver.
        appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    /**
     * Get the State of the System.
     *
     * @return the State of the System.
     */
    public abstract Object getState();


    /**
     * Begin listening for changes to the State of the System.
     */
    public abstract void startTracking();


    /**
     * Stop listening for changes to the State of the System.
     */
    public abstract void stopTracking();

    public final void setState(final Object newState) {
        synchronized (lock) {
            // Identity check first so that a null state repeated does not call equals on null;
            // equal states never notify.
            if (currentValue == newState
                    || (currentValue != null && currentValue.equals(newState))) {
                return;
            }
            currentValue = newState;
            // Listeners are copied under the lock so the notification runs on the executor against
            // a snapshot, unaffected by later adds or removes.
            final ArrayList
                    listenersList = new ArrayList<>(listeners);
            ((ExecutorProvider) taskExecutor).executor.execute(
                    new ListenerNotifyRunnable(this, 6, listenersList)
            );
        }
    }

}
