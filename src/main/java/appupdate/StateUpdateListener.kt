/*
 * Reacts to an AppUpdateInfo delivered as a generic callback value, either starting the update
 * flow or telling the manager's listener it is finished. With kind 0 it checks for a plain
 * available update. Any other kind reads manager.pendingState: state 0 finishes once the download
 * is complete, and state 1 resumes an update already in progress.
 */
package appupdate

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class StateUpdateListener(
    val manager: InAppUpdate,
    val kind: Int
) : (Any?) -> Unit {

    fun handle(info: AppUpdateInfo) {
        when (kind) {
            0 -> {
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    InAppUpdate.launchUpdate(manager, info)
                } else {
                    manager.listener.onFinish()
                }
            }
            else -> {
                // For any other pendingState, or a status that does not match, nothing happens.
                val state = manager.pendingState
                if (state == 0) {
                    if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        manager.listener.onFinish()
                    }
                } else if (state == 1 && info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    InAppUpdate.launchUpdate(manager, info)
                }
            }
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Values other than AppUpdateInfo throw ClassCastException.
                handle(value as AppUpdateInfo)
            }
            else -> {
                handle(value as AppUpdateInfo)
            }
        }
    }
}
