package com.bumptech.glide

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** The app's view model helpers (kept here under a shrunk name). */
object c_2 {
    /** The store the owner keeps its view models in. */
    @JvmStatic
    fun e(owner: ViewModelStoreOwner): ViewModelStore = owner.viewModelStore
}
