// Stand-in for a shrunk class merged by the shrinker (a measurement base and an ad-loader binding); nothing is measured.
package com.google.android.gms.internal.measurement

abstract class r0_2 {
    companion object {
        /** An ad-loader stage binding; none is here. */
        @JvmField
        var d: Any? = null
    }
}
