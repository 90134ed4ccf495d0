// Stand-in for Lottie's JSON reader (not served here): the next number read.
package json

interface JsonInput {
    fun nextDouble(): Double
}
