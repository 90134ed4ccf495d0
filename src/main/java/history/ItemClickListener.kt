package history

import adapter.HistoryAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A tap on a meal-time row: the row's position becomes the adapter's selected item. */
class ItemClickListener(
    private val adapter: HistoryAdapter?,
    private val holder: RecyclerView.ViewHolder,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter ?: return
        // The position is read at tap time, so it follows moved rows. It is set before onItemClick
        // runs, which may read it.
        adapter.selectedItem = holder.absoluteAdapterPosition
        adapter.onItemClick?.invoke(view)
    }
}
