package dagger.hilt.android.internal.managers

import android.app.Activity
import di.ActivityComponentBuilder

/** Makes an activity's injection component, once. */
class b_2(private val activity: Activity) {
    /**
     * lazy keeps one builder per instance, so repeated b() calls return the same component.
     */
    private val component by lazy { ActivityComponentBuilder(activity) }

    fun b(): Any = component
}
