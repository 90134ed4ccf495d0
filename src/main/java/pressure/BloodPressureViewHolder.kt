package pressure

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecentBpItemBinding

/** A recent blood pressure reading row (item_bp_recently). */
class BloodPressureViewHolder(val binding: RecentBpItemBinding) : RecyclerView.ViewHolder(binding.root)
