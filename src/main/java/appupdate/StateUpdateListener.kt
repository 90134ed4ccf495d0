package appupdate

import updates.UpdateInfo

class StateUpdateListener(
    val manager: AppUpdateManager,
    val kind: Int
) : (Any?) -> Unit {

    fun handle(info: UpdateInfo) {
        when (kind) {
            // Kind 0 either launches the update or reports completion right away.
            0 -> {
                if (info.availability == 2) {
                    AppUpdateManager.launchUpdate(manager, info)
                } else {
                    manager.listener.onUpdated()
                }
            }
            else -> {
                // launchUpdate sets pendingState to 1, and at 0 only installStatus 11 is acted on.
                val state = manager.pendingState
                if (state == 0) {
                    if (info.installStatus == 11) {
                        manager.listener.onUpdated()
                    }
                } else if (state == 1 && info.availability == 3) {
                    AppUpdateManager.launchUpdate(manager, info)
                }
            }
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                handle(value as UpdateInfo)
            }
            else -> {
                handle(value as UpdateInfo)
            }
        }
    }
}
