/*
 * Holds a text item row and, when created, sets on its root a click listener built from the
 * adapter, this holder and the value 1.
 */
package app.measured

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextItemBinding
import adapter.HistoryAdapter
import history.ItemClickListener

class ClickableViewHolder(
    adapter: HistoryAdapter?,
    val binding: TextItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val ITEM_VIEW_TYPE = 0
    }

    init {
        binding.root.setOnClickListener(
            ItemClickListener(adapter, this, 1)
        )
    }


}
