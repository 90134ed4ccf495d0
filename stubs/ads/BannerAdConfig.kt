package ads

/** Stand-in for the ad library's banner settings (not served here); no banner loads with them. */
class BannerAdConfig {
    var adUnitId: String = ""
    var title: String = ""
    var layoutId: Int = 0
    var layoutType: Int = 0
    var type: Int = 0
    var reloadTimeSeconds: Int = 0
    var maxReloadCount: Int = 0
    var fetchInterval: Int = 0
    var refreshInterval: Int = 0
    var intervalMillis: Int = 0
    var refreshTimeMillis: Int = 0
    var timeout: Int = 0
}
