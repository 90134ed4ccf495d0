/*
 * When enabled, checks for a Play app update; when disabled, it reports back through
 * InAppUpdateListener at once. The constructor creates the AppUpdateManager, requests update info
 * with success and failure listeners, and registers itself for install-state events; in the
 * disabled case it calls onFinish instead. launchUpdate starts an immediate update flow from the
 * given info, with the activity and request code 500. It sets pendingState to 1 whether or not the
 * flow started.
 */
package appupdate

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import tasks.TaskFailureListener

class InAppUpdate(
    val activity: Activity,
    enabled: Boolean,
    val listener: InAppUpdateListener
) : InstallStateUpdatedListener {

    var pendingState: Int = 0
    /**
     * This code identifies the update flow's result in the activity's result callback.
     */
    val requestCode = 500

    val manager: AppUpdateManager

    init {
        manager = AppUpdateManagerFactory.create(activity.applicationContext ?: activity)
        if (enabled) {
            val task = manager.appUpdateInfo
            val onInfo = StateUpdateListener(this, 0)
            task.addOnSuccessListener(CallbackAdapter(1, onInfo))
                .addOnFailureListener(TaskFailureListener(this, 6))
            // The listener is registered only in the enabled branch, so install-state events reach
            // onStateUpdate only after a check was requested.
            manager.registerListener(this)
        } else {
            listener.onFinish()
        }
    }

    /** Install progress needs no handling here: the resume check acts on a finished download. */
    override fun onStateUpdate(state: InstallState) {}

    companion object {
        @JvmStatic
        fun launchUpdate(updateManager: InAppUpdate, info: AppUpdateInfo?) {
            val activity: Activity? = updateManager.activity
            val requestCode = updateManager.requestCode
            // Required option flags; both are always set here.
            val flags = 1 or 2
            if (flags != 3) {
                val builder = StringBuilder()
                if ((flags and 1) == 0) {
                    builder.append(" appUpdateType")
                }
                if ((flags and 2) == 0) {
                    builder.append(" allowAssetPackDeletion")
                }
                throw IllegalStateException("Missing required properties:" + builder.toString())
            }
            val options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(false).build()
            // The update manager does not start the flow twice from the same info.
            if (activity != null && info != null && info.isUpdateTypeAllowed(options)) {
                updateManager.manager.startUpdateFlowForResult(info, activity, options, requestCode)
            }
            // This is set even when activity or info is null or the update type is not allowed, so
            // a pendingState of 1 does not prove that a flow was shown.
            updateManager.pendingState = 1
        }
    }
}
