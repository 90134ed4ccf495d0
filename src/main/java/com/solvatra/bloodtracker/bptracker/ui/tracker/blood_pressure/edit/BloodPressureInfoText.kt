package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.edit

import app.health.model.BloodPressureInfo

/** The category's ranges in one line, e.g. "120-129 and <80 mmHg". */
val BloodPressureInfo.description: String
    get() = "$systolic $textIndicator $diastolic mmHg"
