package com.mbridge.msdk.video.signal.communication

/** String helpers merged by the shrinker; h joins a value's text and its unit. */
object a_2 {
    @JvmStatic
    fun h(text: String, suffix: String): String = text + suffix

    @JvmStatic
    fun k(a: String, b: String, c: String, d: String): String = a + b + c + d
}
