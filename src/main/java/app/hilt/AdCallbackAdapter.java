/*
 * Stores a load callback in one of three static slots on AdStateHolder, chosen by the kind fixed
 * at construction: kinds 0 to 2 share callback, kind 3 uses rewardCallback, and any other kind
 * uses appOpenCallback.
 */
package app.hilt;

import com.google.android.gms.internal.ads.wq;

import ads.AdStateHolder;
import callback.LoadCallback;

public final class AdCallbackAdapter extends LoadCallback {
    public final int kind;

    public AdCallbackAdapter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onEvent() {
    }

    @Override
    public final void setCallback(wq callback) {
        switch (kind) {
            case 0:
                AdStateHolder.callback = callback;
                break;
            case 1:
                AdStateHolder.callback = callback;
                break;
            case 2:
                AdStateHolder.callback = callback;
                break;
            case 3:
                AdStateHolder.rewardCallback = callback;
                break;
            default:
                AdStateHolder.appOpenCallback = callback;
                break;
        }
    }

    /** Clears the shared callback for kind 2; other kinds keep theirs. */
    @Override
    public final void clear() {
        // Kinds 0 and 1 write the same slot, so clearing through a kind 2 adapter also drops a
        // callback they stored.
        switch (kind) {
            case 2:
                AdStateHolder.callback = null;
                break;
        }
    }
}
