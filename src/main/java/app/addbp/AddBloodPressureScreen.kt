package app.addbp

import androidx.lifecycle.ViewModelProvider
import app.ui.binding.AddBloodPressureBinding
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.add_bp.AddBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.add_bp.AddBloodPressureViewModel
import core.ActivityInjector
import databinding.ActivityAddBloodPressureBinding

// The add screen's parts under the names the helpers of this package use.

/** The screen's view model: the same instance the screen holds. */
fun AddBloodPressureActivity.getViewModel(): AddBloodPressureViewModel =
    ViewModelProvider(this).get(AddBloodPressureViewModel::class.java)

/**
 * binding() and getBinding() return the same object, typed two ways for helpers that expect either
 * type.
 */
fun AddBloodPressureActivity.binding(): ActivityAddBloodPressureBinding = binding

fun AddBloodPressureActivity.getBinding(): AddBloodPressureBinding = binding

/** The stored counters and flags ("config_app"). */
fun AddBloodPressureActivity.sessionState(): ActivityInjector = injector

/** The remote flags of the ad placements. */
fun AddBloodPressureActivity.getAdsConfig(): ActivityInjector = injector
