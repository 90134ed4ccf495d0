// Stand-in for Lottie's value parser and its float parsing (not served here): a number read, times the scale.
package parser

import json.JsonInput

interface ValueReader {
    fun parse(reader: JsonInput, scale: Float): Any
}

object ParseUtils {
    @JvmStatic
    fun parseValue(reader: JsonInput, scale: Float): Any = reader.nextDouble().toFloat() * scale
}
