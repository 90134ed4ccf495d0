/*
 * Keeps a BloodSugarItemBinding on the holder, with its rootLayout, not root, as the item view.
 */
package app.measured

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BloodSugarItemBinding

class ItemSummaryViewHolder(val binding: BloodSugarItemBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

}
