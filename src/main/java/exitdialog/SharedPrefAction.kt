package exitdialog

import android.content.SharedPreferences
import bf.i_2

class SharedPrefAction(val preferences: SharedPreferences, val kind: Int) :
    i_2(0), () -> Unit {
    fun execute() {
        when (kind) {
            // Kind 0 sets the rating flag; any other kind increments "count_save", which starts
            // from 0 when absent.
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
