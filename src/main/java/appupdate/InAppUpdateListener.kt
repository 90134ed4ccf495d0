package appupdate

import android.app.Activity

/** Told when the update check is over, whatever its outcome, so the screen can go on. */
open class InAppUpdateListener(val activity: Activity) {
    /**
     * May run inside InAppUpdate's constructor, before the caller holds the InAppUpdate.
     */
    open fun onFinish() {}
}
