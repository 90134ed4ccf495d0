package logging

import android.util.Log

/** Stand-in for the Play In-App Review library's logger (not served here). */
class PlayLogger(tag: String) {
    val prefix = "$tag : "

    fun log(message: String, vararg args: Any) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, message, arrayOf(*args)))
        }
    }

    companion object {
        @JvmStatic
        fun format(prefix: String, message: String, args: Array<Any>): String =
            prefix + if (args.isEmpty()) message else String.format(message, *args)
    }
}
