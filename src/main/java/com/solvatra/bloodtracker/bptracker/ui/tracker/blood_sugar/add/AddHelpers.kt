package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add

import bloodsugar.BloodSugarButtonListener
import bloodsugar.BloodSugarTextWatcher
import bloodsugar.BloodSugarUiCallback

/*
 * The add screen's listeners are the bloodsugar helpers, under the names the screen uses.
 */

/** 0 time picked, 1 back, 2 meal time picked, 3 saved, else date picked. */
typealias AddActionCallback = BloodSugarUiCallback

/** 0 the concentration field, 1 the note field. */
typealias AddTextChangeWatcher = BloodSugarTextWatcher

/** 0 meal-time menu, 1 time picker, 2 date picker, else save. */
typealias AddClickListener = BloodSugarButtonListener
