package utils

import android.content.Context
import app.health.model.BloodPressureInfo

/** The blood pressure categories, in the order the edit screen classifies into. */
fun getStatusList(context: Context): List<BloodPressureInfo> = d2.Formatters.getStatusList(context)

/** The drawable of a blood pressure category's icon. */
fun getDrawableRes(icon: Int): Int = d2.Formatters.getStatusIcon(icon)
