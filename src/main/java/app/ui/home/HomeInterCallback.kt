package app.ui.home

import ads.CallbackAds
import android.content.Intent
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.preview.PreviewBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.preview.PreviewBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.PreviewHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.preview.PreviewLorvoViaActivity

/**
 * After the home interstitial, opens the preview screen of the card: 0 blood pressure, 1 blood
 * sugar, 2 heart rate, any other weight and BMI.
 */
class HomeInterCallback(val fragment: TrackerFragment, val index: Int) : CallbackAds() {
    override fun onNextAction() {
        // An index outside 0..2 opens the weight and BMI preview rather than failing.
        val screen = when (index) {
            0 -> PreviewBloodPressureActivity::class.java
            1 -> PreviewBloodSugarActivity::class.java
            2 -> PreviewHeartRateActivity::class.java
            else -> PreviewLorvoViaActivity::class.java
        }
        // requireContext throws if the fragment was detached while the interstitial showed.
        fragment.startActivity(Intent(fragment.requireContext(), screen))
    }
}
