package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.preview

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.format.Formatters
import app.hilt.GeneratedHiltActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.history.blood_sugar.HistoryBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add.AddBloodSugarActivity
import databinding.ActivityPreviewBloodSugarBinding
import extensions.setSafeClick

/**
 * The blood sugar card's screen: the latest reading, with Add for a new one and View all for the
 * history. It reloads on every resume, so a reading just saved shows on return.
 */
class PreviewBloodSugarActivity : GeneratedHiltActivity<ActivityPreviewBloodSugarBinding>(19) {

    private val viewModel: PreviewBloodSugarViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityPreviewBloodSugarBinding =
        ActivityPreviewBloodSugarBinding.inflate(layoutInflater)

    override fun setupListeners() {
        binding.btnBack.setSafeClick { finish() }
        // Add and View all open on top of this screen, so onResume reloads the reading when either
        // returns.
        binding.btnAdd.setSafeClick { startActivity(Intent(this, AddBloodSugarActivity::class.java)) }
        binding.btnSeeAll.setSafeClick { startActivity(Intent(this, HistoryBloodSugarActivity::class.java)) }
    }

    override fun setupObservers() {
        viewModel.latest.observe(this) { bloodSugar ->
            if (bloodSugar == null) {
                // With no reading, the value shows "-" and the note field carries the empty-state
                // text.
                binding.txtSugarConcentration.text = "-"
                binding.txtMeasured.text = ""
                binding.txtDateTime.text = ""
                binding.txtNote.text = getString(R.string.bs_no_blood_sugar_yet)
            } else {
                // The value is shown as stored, in mmol/l, with no rounding.
                binding.txtSugarConcentration.text = "${bloodSugar.sugarConcentration} mmol/l"
                binding.txtMeasured.text = Formatters.getMeasuredText(bloodSugar.measured, this)
                // Time first, then the date as dd/MM/yyyy, e.g. "08:30 - 05/03/2024".
                binding.txtDateTime.text = "${bloodSugar.time} - ${AppUtils.formatDate(bloodSugar.date)}"
                binding.txtNote.text = bloodSugar.note
            }
        }
    }

    override fun setupBanner() {
        // No banner loads here, as on the other screens when no ad is available.
        binding.banner.removeAllViews()
        // Removed and set to GONE, so the empty slot takes no space.
        AppUtils.hide(binding.banner)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. The observer from setupObservers shows each result as it
        // arrives.
        viewModel.loadLatest()
    }
}
