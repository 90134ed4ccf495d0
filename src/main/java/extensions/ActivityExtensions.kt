package extensions

import android.app.Activity

/**
 * Run by the blood sugar add screen before its meal-time menu opens. Nothing in the code says what
 * it adds, so it does nothing.
 */
fun Activity.addWidget() {}
