/*
 * Answers whether the device runs Android S or Tiramisu or later, and also counts preview builds
 * that carry those codenames.
 */
package app.version

import android.os.Build.VERSION.CODENAME
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.ext.SdkExtensions
import java.util.Locale

object BuildVersion {
    /**
     * The object's init runs once, on first access, and the looked-up extension versions are not
     * kept.
     */
    init {
        // Each extension lookup runs only on API 30 or newer; older devices look up nothing.
        if (SDK_INT >= VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(VERSION_CODES.R)
        }
        if (SDK_INT >= VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(VERSION_CODES.S)
        }
        if (SDK_INT >= VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(VERSION_CODES.TIRAMISU)
        }
        if (SDK_INT >= VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
        }
    }

    // Release builds report "REL"; preview builds are compared by codename
    fun isPreviewAtLeast(codename: String, buildCodename: String): Boolean {
        when (buildCodename) {
            "REL" -> return false
        }
        // Compares the uppercased names as strings. For example, codename "Tiramisu" against "S"
        // compares "TIRAMISU" with "S" and gives true.
        return buildCodename.uppercase(Locale.ROOT).compareTo(codename.uppercase(Locale.ROOT)) >= 0
    }

    /**
     * True on API 31 and above, or on an API 30 preview whose codename sorts at or after "S".
     */
    val isAndroidSOrLater: Boolean
        get() = SDK_INT >= VERSION_CODES.S || (SDK_INT >= VERSION_CODES.R && isPreviewAtLeast("S", CODENAME))

    /**
     * True on API 33 and above, or on an API 32 or newer preview whose codename sorts at or after
     * "TIRAMISU".
     */
    val isAndroidTiramisuOrLater: Boolean
        get() = SDK_INT >= VERSION_CODES.TIRAMISU || (SDK_INT >= VERSION_CODES.S_V2 && isPreviewAtLeast("Tiramisu", CODENAME))
}
