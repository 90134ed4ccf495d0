// Stand-in for androidx.core BuildCompat's SDK-extension lookup under a renamed name; it asks the platform's SdkExtensions.
package app.version

import android.os.ext.SdkExtensions

object ApiLevelRegistry {
    fun register(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}
