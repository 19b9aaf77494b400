// Stand-in for the ad library's banner settings (com.nlbn.ads.banner.BannerConfig): the ad unit,
// the banner type (2 plain, 4 collapsible) and the reload intervals. The stand-in shows no banner.
package banner

class BannerConfig {
    var adUnitId: String = ""
    var title: String = ""
    var bannerType: Int = 0
    var fetchInterval: Int = 0
    var refreshInterval: Int = 0
    var reloadInterval: Int = 0
}
