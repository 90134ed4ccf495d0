package app.version

import android.os.Build.VERSION.CODENAME
import android.os.Build.VERSION.SDK_INT
import java.util.Locale

object BuildVersion {
    init {
        // Each registration runs only on API 30 or newer; older devices register nothing.
        if (SDK_INT >= 30) {
            ApiLevelRegistry.register(30)
        }
        if (SDK_INT >= 30) {
            ApiLevelRegistry.register(31)
        }
        if (SDK_INT >= 30) {
            ApiLevelRegistry.register(33)
        }
        if (SDK_INT >= 30) {
            ApiLevelRegistry.register(1000000)
        }
    }

    // Release builds report "REL"; preview builds are compared by codename
    fun isPreviewAtLeast(codename: String, buildCodename: String): Boolean {
        // A release build reports "REL", which must never count as a preview, or it would outrank
        // every codename.
        when (buildCodename) {
            "REL" -> return false
        }
        // Compares codenames case-insensitively and alphabetically, so "TIRAMISU" counts as at
        // least "S"; any codename equal to or after the target passes.
        return buildCodename.uppercase(Locale.ROOT).compareTo(codename.uppercase(Locale.ROOT)) >= 0
    }

    val isAndroidSOrLater: Boolean
        get() = SDK_INT >= 31 || (SDK_INT >= 30 && isPreviewAtLeast("S", CODENAME))

    val isAndroidTiramisuOrLater: Boolean
        get() = SDK_INT >= 33 || (SDK_INT >= 32 && isPreviewAtLeast("Tiramisu", CODENAME))
}
