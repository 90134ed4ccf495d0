package app.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HeartRateItemBinding

/**
 * A blood pressure category row of item_info, whose views HeartRateItemBinding holds in its
 * variant 1 fields; [binding] names them by what the row shows.
 */
class BpInfoViewHolder(itemBinding: HeartRateItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    val binding = Views(itemBinding)

    /**
     * The views are looked up once, when the holder is made; the cast of progress throws at once
     * if that field is not a TextView in item_info.
     */
    class Views(itemBinding: HeartRateItemBinding) {
        val rootView: View = itemBinding.rootView
        /** The category name (txtStatus). */
        val mainView: TextView = itemBinding.time
        /** The systolic range (txtSystolic). */
        val firstText: TextView = itemBinding.progress as TextView
        /** The advice (txtIndicator). */
        val secondText: TextView = itemBinding.status
        /** The diastolic range (txtDiastolic). */
        val thirdText: TextView = itemBinding.date
        /** The colour mark (indicator). */
        val colorView: View = itemBinding.childView
        /** The category icon (ivStatus). */
        val iconView: ImageView = itemBinding.removeButton
    }
}
