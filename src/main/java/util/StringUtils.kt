package util

import app.hilt.GeneratedHiltActivity

object StringUtils {
    /** Injects the activity as soon as it has a context; [id] names its component. */
    @JvmStatic
    fun registerListener(activity: GeneratedHiltActivity<*>, id: Int) {
        // This runs once a context exists, before the activity's own onCreate code.
        activity.addOnContextAvailableListener { activity.injectActivity() }
    }
}
