package com.facebook.applinks

/** Holds the currency symbol last picked on a calculator screen. */
class b_2 {
    companion object {
        @JvmField
        var k: String = ""
    }
}
