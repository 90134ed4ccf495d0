/*
 * Keeps a content row's binding so the adapter can fill in its text.
 */
package app.info.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NativeAdsItemBinding

class InfoItemViewHolder(val binding: NativeAdsItemBinding) : RecyclerView.ViewHolder(binding.root)
