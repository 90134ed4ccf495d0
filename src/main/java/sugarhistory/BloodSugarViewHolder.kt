/*
 * Holds the views of one blood-sugar history row and wires its remove icon to an ActionHandler
 * built from the adapter, the value 4 and this holder.
 */
package sugarhistory

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BloodSugarInfoItemBinding
import adapter.HistoryAdapter
import app.ui.handler.ActionHandler as ClickAction
import extensions.ViewExtensions

class BloodSugarViewHolder(
    adapter: HistoryAdapter,
    @JvmField val binding: BloodSugarInfoItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val remove: ImageView = binding.remove
        ViewExtensions.setOnClick(remove, ClickAction(adapter, 4, this))
    }
}
