// Stand-in for a shrunk Facebook SDK crash shield (Facebook SDK is not served here): flags nothing, reports nothing.
package m6

object a_2 {
    @JvmStatic
    fun b(o: Any): Boolean = false

    @JvmStatic
    fun a(o: Any, th: Throwable) {}
}
