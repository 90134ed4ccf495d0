/*
 * Zero-argument action that writes to the given preferences according to kind: 0 sets "is_rate" to
 * true, and any other value increments "count_save". A missing count reads as 0, so the first run
 * stores 1.
 */
package exitdialog

import android.content.SharedPreferences
import kotlin.jvm.internal.Lambda

class SharedPrefAction(val preferences: SharedPreferences, val kind: Int) :
    Lambda<Unit>(0), () -> Unit {
    fun execute() {
        when (kind) {
            0 -> {
                val editor = preferences.edit()
                editor.putBoolean("is_rate", true)
                editor.apply()
            }
            else -> {
                val currentValue = preferences.getInt("count_save", 0)
                val editor = preferences.edit()
                editor.putInt("count_save", currentValue + 1)
                editor.apply()
            }
        }
    }

    override fun invoke() = execute()
}
