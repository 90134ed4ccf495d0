package app.hilt

import adapter.HistoryAdapter
import android.content.Context
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import binding.HistoryItemBinding
import com.solvatra.bloodtracker.bptracker.R
import extensions.onClick
import app.health.model.BloodDataModel

class HistoryItemViewHolder(adapter: HistoryAdapter, val binding: HistoryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context

    init {
        // absoluteAdapterPosition is read at click time so the item matches the row's current
        // position after inserts or removals; a row not yet laid out again has no position.
        binding.root.onClick {
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@onClick
            val item = adapter.items[absoluteAdapterPosition] as BloodDataModel
            // Sample entries only show a toast and never reach onItemClick.
            if (item.isFileTemp) {
                Toast.makeText(
                    context,
                    context.getString(R.string.this_is_a_file_sample),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                adapter.onItemClick?.invoke(item)
            }
        }

        binding.btnCancel.onClick {
            // The item is cast straight to BloodDataModel, so this row must only be bound to
            // BloodDataModel entries.
            adapter.onCancelClick?.invoke(adapter.items[position] as BloodDataModel)
        }
    }
}
