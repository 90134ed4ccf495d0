package intro

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BloodSugarItemBinding

/** An intro page (layout_intro1), held in BloodSugarItemBinding's variant 2 fields. */
class IntroViewHolder(val binding: BloodSugarItemBinding) : RecyclerView.ViewHolder(binding.root)
