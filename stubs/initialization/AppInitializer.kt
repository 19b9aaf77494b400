// Stand-in for the ad library's SDK initializer: there is no ad SDK to start.
package initialization

import android.content.Context

object AppInitializer {
    @JvmStatic
    fun init(context: Context) {}
}
