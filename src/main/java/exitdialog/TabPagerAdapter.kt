/*
 * ViewPager2 adapter with three pages: tracker, info and settings. Each page's fragment is held in
 * a lazy value built from a TabPages initializer, so it is created on first request and that same
 * instance is returned for later requests at that position.
 */
package exitdialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    val firstFragment = lazy(TabPages.tracker)
    val secondFragment = lazy(TabPages.info)

    val thirdFragment = lazy(TabPages.settings)
    /**
     * Must match the branches below; any position of 2 or more gets the settings page.
     */
    override fun getItemCount(): Int {
        return 3
    }

    /** The tracker, info and settings pages, in the bottom tabs' order. */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> firstFragment.value
        1 -> secondFragment.value
        else -> thirdFragment.value
    }
}
