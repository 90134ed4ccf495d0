// Stand-in for the Facebook SDK's instrument report and its type (not served here): nothing is saved or sent.
package instrument

enum class ReportType { CrashShield }

class InstrumentReport(val throwable: Throwable?, val type: ReportType) {
    fun save() {
    }
}
