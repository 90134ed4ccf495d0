/*
 * Carries an ad slot's binding, the adapter that owns the showNativeAds flag, and the context used
 * to load ads.
 */
package app.info.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NativeAdsItemBinding

class NativeAdViewHolder(val adapter: InfoAdapter, val binding: NativeAdsItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context
}
