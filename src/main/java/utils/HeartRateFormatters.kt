package utils

import android.content.Context
import com.solvatra.bloodtracker.bptracker.utils.AppUtils

/**
 * This gives the same label as util.translateStatus; both go through AppUtils.getStatusLabel.
 */
object Formatters {
    /** The name of a heart rate status. */
    @JvmStatic
    fun formatStatus(status: Int, context: Context): String = AppUtils.getStatusLabel(status, context)
}
