package adconfig

/** Stand-in for the ad library's banner settings under another package (not served here). */
class BannerAdConfig {
    var text: String = ""
    var type: Int = 0
    var fetchInterval: Int = 0
    var retryInterval: Int = 0
}
