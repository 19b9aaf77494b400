/*
 * Returns the Random held in implStorage each time current is called.
 */
package app.random

import java.util.Random

internal class PlatformRandom : AbstractRandom() {

    val implStorage: ImplStorage = ImplStorage()

    public override fun current(): Random = implStorage.get()
}
