package appupdate

import android.content.Context
import androidx.appcompat.widget.h4_2
import callbacks.InstallStateListener
import com.google.android.gms.internal.ads.fi
import compat.CompatActivity
import listeners.InstallUpdatedListener
import providers.ClientProvider
import tasks.TaskFailureListener
import updates.UpdateClient
import updates.UpdateComponent
import updates.UpdateInfo
import updates.UpdateOptions

class AppUpdateManager(
    val activity: CompatActivity,
    enabled: Boolean,
    val listener: InstallUpdatedListener
) : InstallStateListener {

    var pendingState: Int = 0
    /**
     * The update flow's activity result comes back with this request code.
     */
    val requestCode = 500

    val manager: UpdateClient

    init {
        val context: Context = activity
        // The component is created once and shared by every manager, and the class lock stops
        // concurrent constructors from creating two.
        val component = synchronized(UpdateComponent::class.java) {
            if (UpdateComponent.instance == null) {
                // The activity itself is used if applicationContext is null.
                val applicationContext: Context? = activity.applicationContext
                UpdateComponent.instance = h4_2(fi(2, applicationContext ?: context))
            }
            UpdateComponent.instance
        }
        manager = (component.g as ClientProvider).provide() as UpdateClient
        // When disabled, the listener is told at once, and no update query or registration
        // happens.
        if (enabled) {
            val task = manager.requestUpdateInfo()
            val onInfo = StateUpdateListener(this, 0)
            task.addOnSuccessListener(CallbackAdapter(1, onInfo))
                .addOnFailureListener(TaskFailureListener(this, 6))
            // The manager lock is taken before the registry lock, and other code holding both
            // should keep this order.
            synchronized(manager) {
                val registry = manager.registry
                synchronized(registry) {
                    registry.logger.log("registerListener")
                    registry.listeners.add(this)
                    registry.notifyChanged()
                }
            }
        } else {
            listener.onUpdated()
        }
    }

    companion object {
        @JvmStatic
        fun launchUpdate(updateManager: AppUpdateManager, info: UpdateInfo?) {
            val activity: androidx.activity.n_2? = updateManager.activity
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
            val options = UpdateOptions(1, false)
            // The launched flag stops the same info from starting the flow twice.
            if (activity != null && info != null && info.intentFor(options) != null && !info.launched) {
                info.launched = true
                activity.startIntentSenderForResult(
                    info.intentFor(options)!!.intentSender,
                    requestCode,
                    null,
                    0,
                    0,
                    0,
                    null
                )
            }
            // pendingState becomes 1 even when no flow was launched, so a later kind 1 listener
            // call may still launch it.
            updateManager.pendingState = 1
        }
    }
}
