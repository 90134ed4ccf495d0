/*
 * Holds a HeartRateItemBinding so a RecyclerView adapter can reach the row's views.
 */
package app.addbp2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HeartRateItemBinding

class HeartRateIndicatorViewHolder(val binding: HeartRateItemBinding) :
    RecyclerView.ViewHolder(binding.root)
