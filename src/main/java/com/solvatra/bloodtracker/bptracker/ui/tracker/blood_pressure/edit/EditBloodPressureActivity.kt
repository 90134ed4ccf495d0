/*
 * Lets the user edit a stored blood pressure reading. setupPickers decodes the record from the
 * intent into the view model, fills the status grid and the three number pickers, and gives the
 * status list to the view model for classification. Picker, date and time listeners replace the
 * view model's record with changed copies and reclassify. The statusData observer then writes the
 * chosen status name and id back into the record, so they are saved with it. Pressing update
 * copies the note, calls the repository and sets saveResult, whose observer closes the screen;
 * bindRecord fills the read-only fields and shows, loads or hides a native ad behind a feature
 * flag.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.edit

import app.addbp.StatusAdapter
import ads.AdStateHolder
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import base.BindingActivity
import app.hilt.NativeAdTask
import com.solvatra.bloodtracker.bptracker.R
import com.bumptech.glide.Glide
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityEditBloodPressureBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.media.MediaDataHandler
import utils.getDrawableRes
import utils.getStatusList

@AndroidEntryPoint
class EditBloodPressureActivity :
    BindingActivity<ActivityEditBloodPressureBinding>() {

    /**
     * Shared with every listener below; each edit replaces bloodPressure with a copy instead of
     * changing it in place.
     */
    val viewModel: EditBloodPressureViewModel by viewModels()
    lateinit var adapter: StatusAdapter

    /**
     * Used by the ad load failure callback to hide the ad container.
     */
    fun setNativeAdVisible(visible: Boolean) {
        if (visible) AppUtils.show(binding.nativeAds)
        else AppUtils.hide(binding.nativeAds)
    }

    override fun bindRecord() {
        // Shows the record as decoded in setupPickers; if that has not run yet, this is the view
        // model's default record.
        val info = viewModel.bloodPressure
        binding.apply {
            Glide.with(this@EditBloodPressureActivity)
                .load(getDrawableRes(info.icon)).into(ivStatus)
            txtStatus.text = info.status
            txtDate.text =
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(info.date)
            txtTime.text = info.time
            edtNote.setText(info.note)
        }
        // With the flag off, the container is cleared and hidden; with it on, a cached ad in
        // AdStateHolder is reused, otherwise a new one is requested.
        if (featureFlags().isEnabled("native_edit_record")) {
            if (AdStateHolder.nativeAd == null) {
                // A new ad is requested only when none is cached and both the network and the s_2
                // check pass; otherwise the container is cleared and hidden. On success the
                // freshly inflated view replaces whatever the container held.
                if (AppUtils.isNetworkAvailable(this) && s_2.f(this).c()) g_2.d()
                    .h(
                        this,
                        NativeAdTask(
                            context = this,
                            onFailure = { setNativeAdVisible(false) },
                            onSuccess = { ad ->
                                val nativeAdView = MediaDataHandler.inflateNativeAd(
                                    this, R.layout.layout_native_small_media_full_ads,
                                    R.layout.layout_native_small_media_new
                                )
                                binding.nativeAds.removeAllViews()
                                binding.nativeAds.addView(nativeAdView)
                                g_2.d()
                                g_2.i(ad, nativeAdView)
                            }),
                        getString(R.string.native_all)
                    )
                else {
                    binding.nativeAds.removeAllViews()
                    AppUtils.hide(binding.nativeAds)
                }
            } else {
                // Reuses the cached ad without a new request, binding the same ad object into a
                // newly inflated view each time this runs.
                val nativeAdView = MediaDataHandler.inflateNativeAd(
                    this, R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new
                )
                binding.nativeAds.removeAllViews()
                binding.nativeAds.addView(nativeAdView)
                g_2.d()
                g_2.i(AdStateHolder.nativeAd, nativeAdView)
            }
        } else {
            binding.nativeAds.removeAllViews()
            AppUtils.hide(binding.nativeAds)
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityEditBloodPressureBinding =
        ActivityEditBloodPressureBinding.inflate(layoutInflater)

    override fun calculateStatus() {
        viewModel.classify()
    }

    override fun setupPickers() {
        // Must run before classify or any picker listener, since classify indexes the statusRanges
        // set here and an empty list would throw.
        viewModel.loadArguments(intent.extras)
        adapter = StatusAdapter()
        val statusList = getStatusList(this)
        adapter.items = statusList
        // classify reads indices 0 to 4, so this list needs at least five entries.
        viewModel.statusRanges = statusList
        binding.apply {
            txtTitle.isSelected = true
            rcStatus.layoutManager = GridLayoutManager(this@EditBloodPressureActivity, 5)
            rcStatus.setHasFixedSize(true)
            rcStatus.adapter = adapter
            npkSystolic.apply {
                // The range is set before the value, so the stored reading is placed within
                // 20..300. displayedValues must hold one label per value: 281 labels for 20..300.
                minValue = 20
                maxValue = 300
                value = viewModel.bloodPressure.systolic
                displayedValues = (20..300).map { it.toString() }.toTypedArray()
            }

            npkDiastolic.apply {
                minValue = 20
                maxValue = 300
                value = viewModel.bloodPressure.diastolic
                displayedValues = (20..300).map { it.toString() }.toTypedArray()
            }

            npkPulse.apply {
                minValue = 20
                // Pulse is limited to 20..200, so 181 labels are built.
                maxValue = 200
                value = viewModel.bloodPressure.pulse
                displayedValues = (20..200).map { it.toString() }.toTypedArray()
            }
        }
    }

    override fun setListeners() {
        binding.apply {
            btnBack.setOnClickListener { finish() }
            btnMoreInfo.setOnClickListener {
                txtInfo.visibility =
                    if (txtInfo.visibility == android.view.View.VISIBLE) android.view.View.GONE
                    else android.view.View.VISIBLE
            }
            btnUpdate.setOnClickListener {
                // The pickers never emit 0, so systolic still equals INITIAL_VALUE only when the
                // loaded record held it and the systolic picker was never moved.
                if (viewModel.bloodPressure.systolic != INITIAL_VALUE) {
                    // The note is read from the text field only here, so typing alone never
                    // changes the record.
                    viewModel.bloodPressure =
                        viewModel.bloodPressure.copy(note = edtNote.text.toString())
                    viewModel.bpRepository.update(viewModel.bloodPressure)
                    // Set right after update returns; the saveResult observer below then finishes
                    // the activity.
                    viewModel.saveResult.setValue(true)
                } else
                    Toast.makeText(
                        this@EditBloodPressureActivity,
                        "Input range!",
                        Toast.LENGTH_SHORT
                    ).show()
            }

            // Each picker change reclassifies at once, so statusData follows the latest values.
            // Through its observer, the record's status and icon follow as well.
            npkSystolic.setOnValueChangedListener { _, _, newVal ->
                viewModel.bloodPressure = viewModel.bloodPressure.copy(systolic = newVal)
                viewModel.classify()
            }

            npkDiastolic.setOnValueChangedListener { _, _, newVal ->
                viewModel.bloodPressure = viewModel.bloodPressure.copy(diastolic = newVal)
                viewModel.classify()
            }

            npkPulse.setOnValueChangedListener { _, _, newVal ->
                viewModel.bloodPressure = viewModel.bloodPressure.copy(pulse = newVal)
                viewModel.classify()
            }

            btnSelectedDate.setOnClickListener {
                val calendar = Calendar.getInstance()
                // The dialog opens on today, not on the record's date. calendar.set keeps the
                // current time of day, so the stored millis are the chosen day at the moment the
                // button was pressed; month is zero-based, as Calendar expects.
                DatePickerDialog(
                    this@EditBloodPressureActivity,
                    { _, year, month, dayOfMonth ->
                        calendar.set(year, month, dayOfMonth)
                        viewModel.bloodPressure =
                            viewModel.bloodPressure.copy(date = calendar.timeInMillis)
                        txtDate.text =
                            SimpleDateFormat(
                                "dd/MM/yyyy",
                                Locale.getDefault()
                            ).format(
                                calendar.time
                            )
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }

            btnSelectedTime.setOnClickListener {
                val calendar = Calendar.getInstance()
                // The dialog shows a 12-hour clock (the false argument), but the stored string is
                // 24-hour with zero padding, e.g. 2:05 PM becomes "14:05".
                TimePickerDialog(
                    this@EditBloodPressureActivity,
                    { _, hour, minute ->
                        viewModel.bloodPressure = viewModel.bloodPressure.copy(
                            time =
                            String.format(
                                Locale.getDefault(), "%02d:%02d", hour, minute
                            )
                        )
                        txtTime.text =
                            String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
                    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                    false,

                    ).show()
            }
        }

        // Writes the classified status name and its id, used as icon, into the record, so an
        // update saves the category that matches the current pickers.
        viewModel.statusData.observe(this) { status ->
            if (status != null) {
                binding.txtStatus.text = status.status
                binding.txtInfo.text = status.description
                viewModel.bloodPressure = viewModel.bloodPressure.copy(status = status.status, icon = status.id)
            }
        }
        viewModel.saveResult.observe(this) { if (it) finish() }
        viewModel.errorMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.loadingState.observe(this) {
            binding.btnUpdate.isEnabled = !it
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * A systolic value equal to this makes the update button show a toast instead of saving.
         */
        const val INITIAL_VALUE = 0
    }
}
