/*
 * Closed range of Longs with value equality: all empty ranges, where start exceeds endInclusive,
 * equal one another and hash to -1, while non-empty ranges compare by both ends.
 */
package ranges

class LongRange: LongProgression  {
    constructor(start: Long,  endInclusive: Long) : super(start, endInclusive) {

    }

    override fun equals(other: Any?) : Boolean {
        return other is LongRange && (this.start > this.endInclusive && other.start > other.endInclusive || this.start == other.start && this.endInclusive == other.endInclusive)
    }

    override fun hashCode() : Int {
        // Each end folds its high 32 bits into its low bits by xor; for 1..2 this gives 1 * 31 + 2
        // = 33.
        return if (this.start > this.endInclusive) -1 else (((this.start xor (this.start ushr 32)) * 31 + (this.endInclusive xor (this.endInclusive ushr 32))).toInt())
    }

    override fun toString() : String {
        // EMPTY prints as "1..0".
        return this.start.toString() + ".." + endInclusive
    }
    companion object Companion2 {
        // An empty range: its start is greater than its end
        val EMPTY: LongRange = LongRange(1L, 0L)
    }
}
