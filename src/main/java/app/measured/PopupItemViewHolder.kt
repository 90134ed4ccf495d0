/*
 * Keeps a TextItemBinding on the holder, with its root as the item view and no listener attached.
 */
package app.measured

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextItemBinding

class PopupItemViewHolder(
    val binding: TextItemBinding
) : RecyclerView.ViewHolder(binding.root) {
}
