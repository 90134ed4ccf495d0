// Stand-in for a shrunk Facebook SDK setting (not served here): crash reporting is off.
package com.facebook

object q0_2 {
    @JvmStatic
    fun c(): Boolean = false
}
