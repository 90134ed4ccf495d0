/*
 * Hosts the main screen: a ViewPager2 filled by a TabPagerAdapter and driven only through the
 * bottom navigation, since swiping is disabled. setupAdapter creates the adapter, initViews
 * relabels the menu and picks the start page from the intent's "type" extra, and setupListeners
 * attaches the adapter and the listeners. The "config_app" preferences carry state across
 * launches. "count_exit" decides whether Back on a main tab shows a rating or an exit dialog, and
 * "count_save" with "is_rate" decides whether onResume shows a rating dialog.
 */
package com.solvatra.bloodtracker.bptracker.ui.main

import android.view.LayoutInflater
import android.view.View
import main.ConsentListener
import androidx.core.content.edit
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.google.android.gms.internal.measurement.t6_2
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.j_2
import com.nlbn.ads.util.s_2
import app.info.ui.InfoFragment
import main.ExitCallback
import exitdialog.ExitDialog
import exitdialog.TabPagerAdapter as FragmentTabLayoutAdapter
import exitdialog.SharedPrefAction as RateCallback
import main.TabLongClickListener
import app.rating.RatingDialog
import app.rating.SettingsFragment
import app.ui.home.TrackerFragment
import main.NavItemSelectedListener
import sf.AdStateHolder
import app.ui.binding.ActivityMainBinding
import app.hilt.AdCallbackAdapter
import app.hilt.BaseCompatActivity
import app.hilt.HistoryFragment

class MainActivity : BaseCompatActivity<ActivityMainBinding>(7) {

    /**
     * Assigned in setupAdapter; reading it before that has run, such as in setupListeners, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentTabLayoutAdapter: FragmentTabLayoutAdapter

    companion object {
        const val MAX_COUNT = 0
    }

    override fun createBinding(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    override fun applyStatusBarColor() = changeStatusBarColor(R.color.black)

    override fun setupAdapter() {
        fragmentTabLayoutAdapter = FragmentTabLayoutAdapter(
            supportFragmentManager,
            lifecycle
        )
    }

    override fun initViews() {
        val menu = binding.bottomNavigation.menu
        menu.findItem(R.id.trackerFragment).title = getString(R.string.tracker)
        menu.findItem(R.id.infoFragment).title = getString(R.string.info)
        menu.findItem(R.id.settingsFragment).title = getString(R.string.setting)

        // A missing "type" extra reads as 0 and leaves the pager where it is; 1 jumps to page 1
        // without animation and syncs the bottom navigation to the info item, and any other value
        // scrolls to page 0 with animation.
        when (intent.getIntExtra("type", 0)) {
            0 -> {
                // Default tab is already shown
            }

            1 -> {
                binding.viewPager.setCurrentItem(1, false)
                binding.bottomNavigation.selectedItemId = R.id.infoFragment
            }

            else -> {
                binding.viewPager.setCurrentItem(0, true)
            }
        }
    }

    override fun setupListeners() {
        val adsManager = s_2.f(this)
        // The reset on b runs only when both d() and e() return false; b may be null, in which
        // case nothing is reset.
        if (!adsManager.d() && !adsManager.e()) {
            adsManager.b?.reset()
        }

        adsManager.g(this, ConsentListener(this, 16))
        binding.viewPager.adapter = fragmentTabLayoutAdapter
        // With swiping off, pages change only through setCurrentItem calls such as those in
        // initViews or through the item-selected listener; offscreenPageLimit 1 keeps one page on
        // each side of the current one alive.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 1

        val menu = binding.bottomNavigation.menu

        // Each menu item's view is looked up by its item id so that it gets its own long-click
        // listener instance.
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            binding.bottomNavigation.findViewById<View>(item.itemId).setOnLongClickListener(
                TabLongClickListener()
            )
        }

        binding.bottomNavigation.setOnItemSelectedListener(
            NavItemSelectedListener(this, 3)
        )
    }

    override fun onBackPressed() {
        val sharedPref = getSharedPreferences(
            "config_app", MODE_MULTI_PROCESS
        )
        val exitCount = sharedPref.getInt("count_exit", 0)
        // The last visible fragment decides the action; if none is visible the result is null,
        // isMainScreen is false and the back stack is popped.
        val fragment = (
            supportFragmentManager.fragments
        ).lastOrNull { it.isVisible }

        val isMainScreen = fragment is TrackerFragment ||
                fragment is HistoryFragment ||
                fragment is InfoFragment ||
                fragment is SettingsFragment

        if (isMainScreen) {
            val sharedPref = getSharedPreferences("config_app", MODE_MULTI_PROCESS)
            val isRated = sharedPref.getBoolean("is_rate", false)

            // With is_rate false, exit counts 0, 2, 4 and 6 show the rating dialog, while odd
            // counts and anything above 7 show the exit dialog, so a user who never rates sees the
            // rating dialog at most four times from here.
            if (!isRated && (exitCount % 2 == 0) && exitCount <= 7) {
                RatingDialog.show(
                    supportFragmentManager,
                    ExitCallback(this, exitCount, 0),
                    ExitCallback(this, exitCount, 1)
                )
            } else {
                ExitDialog.show(
                    supportFragmentManager,
                    ExitCallback(this, exitCount, 2)
                )
            }
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    fun saveExitCountAndFinish(
        exitCount: Int
    ) {
        val sharedPref = this.getSharedPreferences(
            "config_app", MODE_MULTI_PROCESS
        )
        sharedPref.edit {
            // Stores one more than the count that was read, so a count of 6 becomes 7, which moves
            // the next Back press from the rating dialog to the exit dialog.
            putInt("count_exit", exitCount + 1)
        }
        finish()

        // Finish all activities, force quit application
        finishAffinity()
    }

    fun reloadBannerAd() {
        // Empties the banner container and passes it to AppUtils.hide; nothing is loaded into it
        // here.
        binding.banner.removeAllViews()
        AppUtils.hide(binding.banner)
    }

    override fun onResume() {
        super.onResume()
        j_2.i().h(MainActivity::class.java)
        // A native ad is requested with the native_all unit id only when AdStateHolder.nativeAll
        // is null, the network is available and s_2.f(this).c() returns true.
        if (AdStateHolder.nativeAll == null) {
            if (AppUtils.isNetworkAvailable(this) && s_2
                    .f(this)
                    .c()
            ) {
                g_2
                    .d()
                    .h(
                        this,
                        AdCallbackAdapter(2),
                        getString(R.string.native_all)
                    )
            }
        }
        val sharedPref = getSharedPreferences(
            "config_app",
            MODE_MULTI_PROCESS
        )
        val isRated = sharedPref.getBoolean("is_rate", false)
        val countSave = sharedPref.getInt("count_save", 0)
        t6_2.o("onResume: count save ", countSave, "ntk")
        // The rating prompt appears only while is_rate is false and count_save is 2, 5, 8 or 11,
        // every third value from 2; other counts, including 0, show nothing.
        if (!isRated && (countSave == 2 || countSave == 5 || countSave == 8 || countSave == 11)) {
            RatingDialog.show(supportFragmentManager,
                RateCallback(sharedPref, 0),
                RateCallback(sharedPref, 1)
            )
        }
    }
}
