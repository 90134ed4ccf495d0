package ud

/** Stand-in for the ad library's banner settings under a shrunk package (not served here). */
class BannerAdConfig {
    var title: String = ""
    var type: Int = 0
    var refreshInterval: Int = 0
    var fetchInterval: Int = 0
}
