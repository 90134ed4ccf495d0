/*
 * Keeps a BloodSugarInfoItemBinding on the holder, with its root serving as the item view.
 */
package app.measured

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BloodSugarInfoItemBinding

class ItemDetailViewHolder(val binding: BloodSugarInfoItemBinding) : RecyclerView.ViewHolder(binding.root)
