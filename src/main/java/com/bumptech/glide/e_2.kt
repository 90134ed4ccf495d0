package com.bumptech.glide

import android.os.Bundle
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

    /** Whether two bundles hold equal values under the same keys; nested bundles are compared the same way. */
    @JvmStatic
    fun F(a: Bundle?, b: Bundle?): Boolean {
        if (a == null || b == null) return a === b
        if (a.size() != b.size()) return false
        for (key in a.keySet()) {
            if (!b.containsKey(key)) return false
            @Suppress("DEPRECATION")
            val x = a.get(key)
            @Suppress("DEPRECATION")
            val y = b.get(key)
            if (if (x is Bundle && y is Bundle) !F(x, y) else x != y) return false
        }
        return true
    }
}
