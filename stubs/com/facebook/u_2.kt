// Stand-in for a shrunk Facebook SDK setting (not served here): the request code offset of its
// activity results, the SDK's default.
package com.facebook

object u_2 {
    @JvmField var i: Int = 64206
}
