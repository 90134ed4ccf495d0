package utils

import android.content.Context
import app.health.model.BloodPressureInfo

/** The blood pressure categories, in the order the edit screen classifies into. */
fun getStatusList(context: Context): List<BloodPressureInfo> = pressure.Formatters.getStatusList(context)

/** The drawable of a blood pressure category's icon. */
fun getDrawableRes(icon: Int): Int = pressure.Formatters.getStatusIcon(icon)
