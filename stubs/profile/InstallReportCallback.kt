// Stand-in for ProfileInstaller's DiagnosticsCallback under a renamed name (not served here).
package profile

interface InstallReportCallback {
    fun onProfileCompressed()

    fun onResult(code: Int, data: Any?)
}
