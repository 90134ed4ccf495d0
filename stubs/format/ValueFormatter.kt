// Stand-in for a chart library's value formatter under a renamed name (not served here).
package format

interface ValueFormatter {
    fun formatValue(value: Double): String
}
