package com.bumptech.glide

import android.view.View
import android.view.ViewGroup

/** The app's view helpers, kept together by the shrinker. */
object e_2 {
    /** The view with this id among the root's descendants (the root itself excluded), or null. */
    @JvmStatic
    fun h(id: Int, root: View): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val found = root.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }
}
