/*
 * Iterable of Longs whose step is fixed at 1. The constructor stores start, aligns the last
 * element to the step and stores it as endInclusive, and iterator walks from start to that value.
 */
package ranges

abstract class LongProgression : Iterable<Long> {
    internal constructor(start: Long,  endInclusive: Long) {
        this.start = start
        var last = endInclusive
        // When start is not below the end, the range is left as given, so an empty one such as
        // 1..0 stays empty.
        if (start < last) {
            // Align the last element to the step, using non-negative remainders
            val endMod = (last % 1L).let { if (it < 0L) it + 1L else it }
            val startMod = (start % 1L).let { if (it < 0L) it + 1L else it }
            // Every remainder modulo 1 is 0, so difference is always 0. For example, 3 to 10 keeps
            // 10 as its last element.
            val difference = ((endMod - startMod) % 1L).let { if (it < 0L) it + 1L else it }
            last -= difference
        }
        this.endInclusive = last
    }
    val start : Long
    val  endInclusive  : Long
    val step : Long =1L

    final override fun iterator(): Iterator<Long> {
        return LongProgressionIterator(start, endInclusive, step);
    }

    companion object {
    }
}
