// Stand-in for a shrunk Facebook SDK on-device model manager (Facebook SDK is not served here): no model, no prediction.
package d6

object e_2 {
    @JvmStatic
    fun f(task: c_2, dense: Array<FloatArray>, texts: Array<String>): Array<String?>? = null
}
