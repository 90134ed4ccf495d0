/*
 * Collects one weight and BMI record in the view model's bmiData. Defaults fill in the time and
 * the labels. The height seek bar and the weight field write straight into bmiData, and the back,
 * gender, date and time buttons go through LorvoViaClickListener by kind. Save and the view
 * model's height, save and date signals are all handled by LorvoViaStateObserver by kind, so this
 * class only wires them together.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.weight_bmi

import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import base.BaseActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.solvatra.bloodtracker.bptracker.R
import databinding.ActivityLorvoViaBinding
import extensions.setSafeClickListener
import lorvovia.LorvoViaClickListener
import lorvovia.LorvoViaStateObserver
import java.util.Calendar

/** Weight and BMI entry: gender, height, weight, date and time; Save computes the BMI and its status and stores the record. */
class LorvoViaActivity : BaseActivity<ActivityLorvoViaBinding>(25) {

    // internal, so its getter's JVM name does not clash with getViewModel(), which the pickers call.
    internal val viewModel: LorvoViaViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityLorvoViaBinding.inflate(layoutInflater)

    /**
     * binding() and getViewModel() give the listener, observer and picker classes access to this
     * screen's views and record.
     */
    fun binding() = binding

    fun getViewModel() = viewModel

    /** The native ad slot is hidden while a picker is open. */
    fun setNativeAdVisible(visible: Boolean) {
        binding.adContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Only the time is written into bmiData here; the date and height labels show whatever bmiData
     * already holds.
     */
    override fun setDefaultValues() {
        val now = Calendar.getInstance()
        viewModel.bmiData.time = AppUtils.formatTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
        binding.tvDate.text = AppUtils.formatDate(viewModel.bmiData.date)
        binding.tvTime.text = viewModel.bmiData.time
        binding.tvHeight.text = getString(R.string.bmi_height_cm, viewModel.bmiData.height)
    }

    override fun setupListeners() {
        binding.btnBack.setOnClickListener(LorvoViaClickListener(this, 0))
        binding.btnFemale.setOnClickListener(LorvoViaClickListener(this, 1))
        binding.btnMale.setOnClickListener(LorvoViaClickListener(this, 2))
        binding.btnDate.setOnClickListener(LorvoViaClickListener(this, 3))
        binding.btnTime.setOnClickListener(LorvoViaClickListener(this, 4))
        binding.sbHeight.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The bar's position is stored as the height unchanged. The label is not set here
                // but through heightUpdate, whose observer is kind 0.
                viewModel.bmiData.height = progress
                viewModel.heightUpdate.value = getString(R.string.bmi_height_cm, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Text that is not a whole number, such as "70.5" or an empty field, stores 0 instead of
        // throwing.
        binding.edtWeight.doAfterTextChanged { viewModel.bmiData.weight = it.toString().toIntOrNull() ?: 0 }
        // Save runs the state observer's kind 2 directly, with Unit as its value, rather than
        // through LiveData.
        binding.btnSave.setSafeClickListener { LorvoViaStateObserver(this, 2).invoke(Unit) }
    }

    override fun setupObservers() {
        // Each emission builds a fresh observer object for its kind, so no state is kept between
        // signals.
        viewModel.heightUpdate.observe(this) { LorvoViaStateObserver(this, 0).invoke(it) }
        viewModel.saveCompleted.observe(this) { LorvoViaStateObserver(this, 1).invoke(it) }
        viewModel.dateUpdate.observe(this) { LorvoViaStateObserver(this, 3).invoke(it) }
    }
}
