/*
 * Wraps a NativeAdsItemBinding row for HistoryAdapter, and routes taps anywhere on the row root to
 * an ActionHandler built with action 9 and this holder.
 */
package app.rating

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NativeAdsItemBinding
import app.ui.handler.ActionHandler
import extensions.ViewExtensions
import adapter.HistoryAdapter

class LanguageViewHolder(
        adapter: HistoryAdapter,
        val binding: NativeAdsItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            init {
                ViewExtensions.setOnClick(binding.root, ActionHandler(adapter, 9, this))
            }
        }
