// Stand-in for Glide's Lifecycle, LifecycleListener and a marker interface under shrunk names (not served under these names).
package com.bumptech.glide.manager

interface h_2 {
    fun onStart()
}

interface g_2 {
    fun d(listener: h_2)

    fun i(listener: h_2)
}

interface f_2
