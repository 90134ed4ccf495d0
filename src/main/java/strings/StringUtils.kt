/*
 * Joins three strings in order, with nothing between them.
 */
package strings

object StringUtils {
    fun concat(first: String, second: String, third: String): String = first + second + third
}
