/*
 * Feeds a RecyclerView from a list of InfoDetailDataModel. Each entry whose isAds is 1 becomes a
 * native ad slot, and every other entry becomes a title-and-content row. getItemViewType picks the
 * type for each position, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * fills it. Both holder types wrap a NativeAdsItemBinding. Ad slots read the shared
 * AdStateHolder.nativeAd and this adapter's showNativeAds flag at bind time, so a change to either
 * only shows on the next bind.
 */
package app.info.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ads.AdStateHolder
import app.health.model.InfoDetailDataModel
import app.hilt.NativeAdTask
import app.media.MediaDataHandler
import app.ui.binding.NativeAdsItemBinding
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2

class InfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions passed to the overrides index straight into this list, so getItemViewType and
     * onBindViewHolder rely on the position being within its bounds.
     */
    var items: List<InfoDetailDataModel> = emptyList()
    /**
     * Read through the holder's adapter reference in onBindViewHolder; while it is false, every ad
     * slot is emptied and hidden.
     */
    var showNativeAds = false

    companion object {
        const val VIEW_TYPE_ADS = 0
        const val VIEW_TYPE_ITEM = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the exact value 1 marks an ad; any other isAds value, including 0, gives a content
        // row.
        return if (items[position].isAds == 1) VIEW_TYPE_ADS else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_ADS) {
            val adHolder = holder as NativeAdViewHolder
            val binding = adHolder.binding
            (binding.nativeAds as FrameLayout).visibility = View.VISIBLE
            // A top padding of 48 is set up front and reset to 0 on both hide paths, so a hidden
            // slot takes no extra space.
            binding.root.setPadding(0, 48, 0, 0)
            if (adHolder.adapter.showNativeAds) {
                // A cached ad is reused directly, and a new load is requested only when none is
                // cached.
                val nativeAd: NativeAd? = AdStateHolder.nativeAd
                val context = adHolder.context
                if (nativeAd != null) {
                    val adView = MediaDataHandler.inflateNativeAd(
                        context,
                        R.layout.layout_native_small_media_full_ads,
                        R.layout.layout_native_small_media_new
                    )
                    (binding.nativeAds as FrameLayout).removeAllViews()
                    (binding.nativeAds as FrameLayout).addView(adView)
                    g_2.d()
                    g_2.i(nativeAd, adView)
                } else if (AppUtils.isNetworkAvailable(context) && s_2.f(context).c()) {
                    // Requests an ad only when the network is up and s_2.f(context).c() is true;
                    // the NativeAdTask gets this holder and the value 2.
                    g_2.d().h(
                        context,
                        NativeAdTask(adHolder, 2),
                        context.getString(R.string.native_all)
                    )
                } else {
                    (binding.nativeAds as FrameLayout).removeAllViews()
                    AppUtils.hide(binding.nativeAds as FrameLayout)
                    binding.root.setPadding(0, 0, 0, 0)
                }
            } else {
                (binding.nativeAds as FrameLayout).removeAllViews()
                AppUtils.hide(binding.nativeAds as FrameLayout)
                binding.root.setPadding(0, 0, 0, 0)
            }
        } else {
            // For this layout, the binding's rlNative and nativeAds fields hold the title and
            // content TextViews, which is why they are cast.
            val itemHolder = holder as InfoItemViewHolder
            (itemHolder.binding.rlNative as TextView).text = items[position].title
            (itemHolder.binding.nativeAds as TextView).text = items[position].content
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_ADS gets the plain content layout.
        if (viewType != VIEW_TYPE_ADS) {
            val itemView = inflater.inflate(R.layout.item_info_detail, parent, false)
            // If txtContent or txtTitle is missing, creation fails at once with a
            // NullPointerException that names the resource, instead of failing later during bind.
            val txtContent = AppUtils.findChildViewById(R.id.txtContent, itemView) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        itemView.resources.getResourceName(
                            R.id.txtContent
                        )
                    )
                )
            val txtTitle = AppUtils.findChildViewById(R.id.txtTitle, itemView) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        itemView.resources.getResourceName(
                            R.id.txtTitle
                        )
                    )
                )
            val binding: NativeAdsItemBinding = NativeAdsItemBinding(
                itemView as ConstraintLayout,
                txtContent,
                txtTitle,
                1
            )
            return InfoItemViewHolder(binding)
        }
        // Ad holders keep a reference to this adapter so that bind can read showNativeAds.
        val binding = NativeAdsItemBinding.inflate(inflater, parent)
        return NativeAdViewHolder(this, binding)
    }

    override fun getItemCount(): Int = items.size
}
