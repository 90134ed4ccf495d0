package util

import android.content.Context
import app.health.model.HeartRate
import com.solvatra.bloodtracker.bptracker.utils.AppUtils

/** The heart rate statuses the result screen lists. */
fun getHeartRateItems(context: Context): List<HeartRate> = AppUtils.getMenuItems(context)

/** The name of a heart rate status. */
fun translateStatus(status: Int, context: Context): String = AppUtils.getStatusLabel(status, context)
