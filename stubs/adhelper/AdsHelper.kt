// Stand-in for the ad library's AdsHelper singleton.
package adhelper

class AdsHelper {
    companion object {
        private val instance = AdsHelper()

        @JvmStatic
        fun getInstance(): AdsHelper = instance
    }
}
