package records

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecentBpItemBinding

/** A blood pressure row of a history list. */
class RecordViewHolder(val binding: RecentBpItemBinding) : RecyclerView.ViewHolder(binding.root)
