package common

import android.view.View
import extensions.setSafeClickListener as safeClick

fun View.setSafeClickListener(action: () -> Unit) = safeClick(action)
