package a9

import android.view.View
import extensions.setSafeClickListener as safeClick

fun View.setSafeClickListener(action: () -> Unit) = safeClick(action)

fun View.setOnSafeClickListener(action: (View) -> Any?) = safeClick { action(this) }
