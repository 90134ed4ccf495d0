/*
 * Concatenates three strings end to end, adding no separator between them.
 */
package text

object StringUtils {
    fun join(first: String, second: String, third: String): String = first + second + third
}
