/*
 * Routes setSafeClickListener clicks to an action that receives the receiver view itself.
 */
package app.view

import android.view.View
import extensions.setSafeClickListener

fun View.setOnSafeClick(action: (View) -> Any?) = setSafeClickListener { action(this) }
