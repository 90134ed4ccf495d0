/*
 * Shows a list of BloodPressureInfo entries as colored swatches and marks the one whose id equals
 * selectedStatus. selectStatus stores a new id and redraws every row. Each row is built by finding
 * the two image views in the item_status layout by id and wrapping them in a binding, and creation
 * fails at once if either view is absent.
 */
package app.addbp

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.health.model.BloodPressureInfo
import app.ui.binding.ItemStatusBinding

import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.utils.AppUtils

class StatusAdapter : RecyclerView.Adapter<StatusViewHolder>() {
    /**
     * Holds an entry id, not an adapter position, and stays 0 until selectStatus is called.
     */
    var selectedStatus = 0
    var items: List<BloodPressureInfo> = emptyList()

    fun selectStatus(selected: Int) {
        selectedStatus = selected
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        val bloodPressureInfo = items[position]
        with(holder.binding) {
            // The color string goes to Color.parseColor, which throws IllegalArgumentException for
            // text it cannot parse.
            ivStatus.setBackgroundColor(Color.parseColor(bloodPressureInfo.color))
            ivSelected.visibility = if (bloodPressureInfo.id == holder.adapter.selectedStatus) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_status, parent, false)
        // Holds the id of the lookup about to run, so the exception below names the first view
        // that is missing.
        var missingId = R.id.ivSelected
        val ivSelected = AppUtils.findChildViewById(R.id.ivSelected, view) as ImageView?
        if (ivSelected != null) {
            missingId = R.id.ivStatus
            val ivStatus = AppUtils.findChildViewById(R.id.ivStatus, view) as ImageView?
            if (ivStatus != null) {
                val layout = view as ConstraintLayout
                val binding = ItemStatusBinding(layout, ivSelected, ivStatus, 3)
                return StatusViewHolder(this, binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int = items.size
}
