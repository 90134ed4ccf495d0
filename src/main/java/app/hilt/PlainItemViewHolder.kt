/*
 * Holds a NativeAdsItemBinding row and its context, with no behavior of its own.
 */
package app.hilt

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NativeAdsItemBinding

class PlainItemViewHolder(val binding: NativeAdsItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val context = binding.root.context
}
