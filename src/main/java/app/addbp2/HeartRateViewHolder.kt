/*
 * RecyclerView row holder wrapping a BloodSugarItemBinding, with rootLayout as the item view.
 */
package app.addbp2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BloodSugarItemBinding

class HeartRateViewHolder(val binding: BloodSugarItemBinding) :
    RecyclerView.ViewHolder(binding.rootLayout)
