package main

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity

/** Shows the page of the bottom tab chosen on the main screen: tracker, info or settings. */
class NavItemSelectedListener(val activity: MainActivity, val kind: Int) :
    NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val page = when (item.itemId) {
            R.id.trackerFragment -> 0
            R.id.infoFragment -> 1
            R.id.settingsFragment -> 2
            else -> return false
        }
        // There is no smooth scroll, so a far tab is shown at once without passing the pages
        // between.
        activity.binding.viewPager.setCurrentItem(page, false)
        return true
    }
}
