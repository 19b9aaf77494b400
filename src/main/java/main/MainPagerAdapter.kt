/*
 * Supplies ViewPager2 with four pages through FragmentStateAdapter, which calls createFragment
 * when a page is needed and keeps the pages' state.
 */
package main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.compare.CompareFragment
import app.settings.SettingsFragment
import app.tools.ToolsFragment
import ui.loan.home.HomeFragment

/**
 * The home screen's pages, in the order of the bottom items: Home, Tools, Compare, Settings.
 */
class MainPagerAdapter : FragmentStateAdapter {

    /**
     * Uses the activity's fragment manager and lifecycle; the other constructor takes both
     * explicitly.
     */
    constructor(activity: FragmentActivity) : super(activity)

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)

    /**
     * Fixed at four; this count must match the branches below and the bottom navigation items.
     */
    override fun getItemCount() = 4

    /**
     * Returns a new fragment on each call, and any position above 2 falls through to
     * SettingsFragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> ToolsFragment()
        2 -> CompareFragment()
        else -> SettingsFragment()
    }
}
