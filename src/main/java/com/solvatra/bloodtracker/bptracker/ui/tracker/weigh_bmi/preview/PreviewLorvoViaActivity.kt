/*
 * Shows one weight and BMI record on the preview screen. onResume picks the record in a
 * lifecycleScope coroutine, keeps it in the view model's bmiData and hands it to showBmi. showBmi
 * fills the four text views, or for null shows the no-record texts and blanks the rest. The
 * buttons use startScreen to open the entry and info screens.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.preview

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.health.model.BmiData
import base.BaseTrackerActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.google.gson.Gson
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.info.LorvoViaInfoActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.weight_bmi.LorvoViaActivity
import databinding.ActivityPreviewLorvoViaBinding
import extensions.setSafeClickListener
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Weight and BMI preview: the record passed as JSON under "weight_bmi", or else the latest saved
 * one; Add opens the entry, About BMI the information page.
 */
class PreviewLorvoViaActivity : BaseTrackerActivity<ActivityPreviewLorvoViaBinding>() {

    private val viewModel: PreviewLorvoViaViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityPreviewLorvoViaBinding.inflate(layoutInflater)

    override fun setupListeners() {
        binding.btnBack.setSafeClickListener { finish() }
        binding.btnAdd.setSafeClickListener { startScreen(LorvoViaActivity::class.java) }
        binding.btnInfo.setSafeClickListener { startScreen(LorvoViaInfoActivity::class.java) }
    }

    /** Reloads on each return, so a record just added shows. */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // The extra is read again on each resume, so a screen opened with a record keeps
            // showing that record even after a new one is added. The latest record is fetched only
            // when the extra is null or empty.
            val json = intent.getStringExtra("weight_bmi")
            viewModel.bmiData = if (json.isNullOrEmpty()) viewModel.repository.getLatestBmi()
            else Gson().fromJson(json, BmiData::class.java)
            showBmi(viewModel.bmiData)
        }
    }

    private fun showBmi(bmi: BmiData?) {
        if (bmi == null) {
            binding.txtBmi.text = getString(R.string.bmi_none)
            binding.txtStatus.text = getString(R.string.bmi_no_record)
            binding.txtDetail.text = ""
            binding.txtDate.text = ""
            return
        }
        // Locale.US keeps a decimal point whatever the device's language; for example, 22.857
        // shows as 22.9.
        binding.txtBmi.text = String.format(Locale.US, "%.1f", bmi.bmi)
        binding.txtStatus.text = bmi.status
        // A gender of true selects the female string and false selects the male one.
        binding.txtDetail.text = getString(
            R.string.bmi_detail, bmi.height, bmi.weight,
            getString(if (bmi.gender) R.string.bmi_female else R.string.bmi_male)
        )
        binding.txtDate.text = "${AppUtils.formatDate(bmi.date)} ${bmi.time}"
    }
}
