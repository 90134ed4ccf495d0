package appupdate

import org.greenrobot.eventbus.EventBus

/** The app's event bus. */
object EventBusProvider {
    /**
     * A getter on EventBus's default instance, so every caller shares one bus.
     */
    val eventBus: EventBus get() = EventBus.getDefault()
}
