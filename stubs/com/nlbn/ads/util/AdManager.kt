// Stand-in for the ad library's AdManager: the name the screens use for b_2 (b_2.j() = AdManager.getInstance()).
package com.nlbn.ads.util

typealias AdManager = b_2
