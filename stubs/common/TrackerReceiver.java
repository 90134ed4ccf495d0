// Stand-in for WorkManager's broadcast receiver inside BroadcastReceiverConstraintTracker (not served here): hands each broadcast to the tracker.
package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.constraints.BroadcastReceiverConstraintTracker;

public class TrackerReceiver extends BroadcastReceiver {
    public final BroadcastReceiverConstraintTracker tracker;
    public final int kind;

    public TrackerReceiver(BroadcastReceiverConstraintTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            tracker.onBroadcastReceived(intent);
        }
    }
}
