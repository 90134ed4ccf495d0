/*
 * Shows a settings screen as a recycler list and routes taps on it by position. initView creates
 * the adapter, initData fills it and initListener attaches the click handler, so the adapter must
 * be created before the other two run. The list comes from a shared helper when the "is_rate"
 * preference is true, and otherwise from four items built here. A tap opens the language or policy
 * screen, opens a share chooser, or shows a rating dialog that cannot be cancelled.
 */
package app.rating

import android.content.Context
import android.content.Intent
import app.health.model.SettingDataModel
import app.ui.binding.FragmentSettingBinding
import adapter.HistoryAdapter
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity
import com.solvatra.bloodtracker.bptracker.ui.setting.LanguageSettingsActivity
import com.solvatra.bloodtracker.bptracker.ui.setting.PolicyActivity
import com.nlbn.ads.util.j_2
import util.Formatters

class SettingsFragment  : BaseFragment<FragmentSettingBinding>() {

    /**
     * Assigned in initView; reading it before then throws because it is lateinit.
     */
    lateinit var adapter: HistoryAdapter


    override fun createBinding(): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        adapter = HistoryAdapter(typeOption = 3)
        // Tells the recycler that adapter changes do not alter its own size, so it can skip
        // relayout of itself.
        binding.rcSetting.setHasFixedSize(true)
        binding.rcSetting.adapter = adapter
    }


    override fun initData() {
        // Reads "is_rate" from the "config_app" file; a missing key gives false, so the list built
        // below is used.
        val isRate = this.requireContext().getSharedPreferences(
            "config_app",
            Context.MODE_MULTI_PROCESS
        ).getBoolean("is_rate", false)

        // Example: is_rate true takes the helper's list, while false yields language, share,
        // privacy and rate at positions 0 to 3.
        val dataList =  if (isRate) {
            Formatters.getSettingList(requireContext())
        } else {
            val title: ArrayList<SettingDataModel> = ArrayList()
            title.add(
                SettingDataModel(
                    R.drawable.ic_language,
                    requireContext().getString(R.string.language_option)
                )
            )

            title.add(
                SettingDataModel(
                    R.drawable.ic_share,
                    requireContext().getString(R.string.share_with_friends)
                )
            )
            title.add(
                SettingDataModel(
                    R.drawable.ic_privacy_policy,
                    requireContext().getString(R.string.privacy_policy)
                )
            )
            title.add(
                SettingDataModel(
                    R.drawable.ic_rate_us,
                    requireContext().getString(R.string.rate_us)
                )
            )
            title
        }
        // Replaces the adapter contents, which relies on initView having already assigned the
        // adapter.
        adapter.setData(dataList)
    }



    override fun initListener() {
        adapter.itemClickListener = object : OnItemClickListener {
            override fun onHealthClick(position: Int) {

            }

            override fun onLanguageClick(position: Int) {

            }

            override fun onChartClick(position: Int) {

            }

            // Position is matched against the companion constants; any other position matches no
            // branch and does nothing.
            override fun onSettingClick(position: Int) {
                when (position) {
                    SETTING_LANGUAGE -> {
                        startActivity(Intent(requireContext(), LanguageSettingsActivity::class.java))
                    }

                    SETTING_SHARE -> {
                        shareApp()

                    }

                    SETTING_PRIVACY -> {
                        startActivity(Intent(requireContext(), PolicyActivity::class.java))
                    }

                    SETTING_RATE -> {
                        val dialogRate = RatingDialog()
                        // Back presses and outside taps do not close the dialog.
                        dialogRate.isCancelable = false
                        dialogRate.show(requireActivity().supportFragmentManager, "RatingDialog")
                    }
                }

            }

            override fun onAddNoteClick(note: String, position: Int?) {

            }


            override fun onImageClick() {

            }

        }
    }


    /**
     * Wraps a plain-text send intent with a fixed subject and the store link in a chooser titled
     * "Share".
     */
    private fun shareApp() {
        // Runs before the chooser starts, and is given the main activity class.
        j_2.i().f(MainActivity::class.java)
        startActivity(Intent.createChooser(Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "BloodPressureTracker")

            val appPackageName =
                "com.solvatra.bloodtracker.bptracker"
            // The link is built from the fixed package string above, not read from the context.
            val playStoreLink = "https://play.google.com/store/apps/details?id=$appPackageName"
            putExtra(
                Intent.EXTRA_TEXT,
                "$playStoreLink"
            )
        }, "Share"))
    }



    companion object{

        /**
         * These indexes follow the order of the four items in initData's fallback list, so
         * reordering that list means changing them too.
         */
        const val  SETTING_LANGUAGE = 0
        const val  SETTING_SHARE = 1
        const val  SETTING_PRIVACY = 2
        const val  SETTING_RATE = 3
    }



}
