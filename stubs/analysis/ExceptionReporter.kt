// Stand-in for the Facebook SDK's ExceptionAnalyzer (not served here): nothing is analysed or sent.
package analysis

object ExceptionReporter {
    @JvmStatic
    fun analyze(t: Throwable?) {
    }
}
