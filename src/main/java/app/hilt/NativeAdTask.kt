/*
 * Places a loaded native ad into the ad container of whichever screen or list item the task was
 * built for, and empties that container again on request. Each of the three overrides switches on
 * the kind given at construction, so the same number picks the target class in all of them. Some
 * kinds also keep the shown ad in a field of AdStateHolder, and clearCachedAd sets a field back to
 * null for the kinds it lists. The base AdTask decides when these overrides run; this class
 * imposes no call order of its own.
 */
package app.hilt

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import ads.AdStateHolder
import callback.AdTask
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.language.LanguageActivity
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.result.ResultHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.setting.LanguageSettingsActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.add_bp.AddBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.edit.EditBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add.AddBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.edit.EditBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.AddHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.EditHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.weight_bmi.LorvoViaActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.wq
import com.nlbn.ads.util.g_2
import app.ui.home.TrackerFragment as HomeFragment
import app.info.ui.InfoFragment
import app.info.ui.NativeAdViewHolder
import app.media.MediaDataHandler
import app.ui.home.TrackerFragment

/**
 * kind selects both the concrete type target is cast to and the ad container used. A kind that
 * does not match the runtime type of target throws ClassCastException on first use. Any kind not
 * listed from 0 to 15 falls through to the LorvoViaActivity branch.
 */
open class NativeAdTask(private val target: Any, private val kind: Int) : AdTask() {

    /** A task whose screen handles the loaded ad itself. */
    constructor() : this(Unit, -1)

    /** A task that reports the outcome to the screen's own callbacks. */
    constructor(context: Activity, onFailure: () -> Unit, onSuccess: (Any?) -> Unit) : this(context, -1)

    /** Told when the ad has loaded; no ad loads here. */
    open fun onAdLoaded() {}

    /**
     * Every branch runs the same steps: cast target to the class for this kind, build a
     * NativeAdView, empty the container, add the new view, then call g_2.d() and g_2.i(ad,
     * viewGroup). The cast comes before any view work, so a kind that does not match target fails
     * before the container is touched.
     */
    override fun populateNativeAd(ad: wq) {
        when (kind) {
            0 -> {
                val holder = target as PlainItemViewHolder
                // MediaDataHandler.inflateNativeAd receives the context and two layout resources,
                // and it alone decides which layout the returned view uses.
                val viewGroup: NativeAdView = MediaDataHandler.inflateNativeAd(
                    holder.context, R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new
                )
                (holder.binding.nativeAds as android.view.ViewGroup).removeAllViews()
                (holder.binding.nativeAds as android.view.ViewGroup).addView(viewGroup)
                // By this point the new view is already attached to the container, so both calls
                // see the view in place.
                g_2.d()
                g_2.i(ad, viewGroup)
            }
            1 -> {
                // requireActivity() throws IllegalStateException if the fragment is not attached
                // to an activity. This means kind 1 must only be populated while the fragment is
                // attached.
                val fragment = target as InfoFragment
                val viewGroup: NativeAdView = MediaDataHandler.inflateNativeAd(
                    fragment.requireActivity(), R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new
                )
                // Removing the old views first leaves exactly one ad view in the container, so a
                // repeated populate replaces the earlier ad instead of stacking a second one.
                fragment.getBinding().adContainer.removeAllViews()
                fragment.getBinding().adContainer.addView(viewGroup)
                g_2.d()
                g_2.i(ad, viewGroup)
            }

            2 -> {
                // Kinds 0 and 2 follow the same path but target different view holder classes, and
                // both cast binding.nativeAds to ViewGroup before using it as a container.
                val holder = target as NativeAdViewHolder
                val viewGroup: NativeAdView = MediaDataHandler.inflateNativeAd(
                    holder.context, R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new
                )
                (holder.binding.nativeAds as android.view.ViewGroup).removeAllViews()
                (holder.binding.nativeAds as android.view.ViewGroup).addView(viewGroup)
                g_2.d()
                g_2.i(ad, viewGroup)
            }

            3 -> {
                // The ad is stored before the cast runs, so it stays in languageAd even if target
                // turns out to be the wrong class. clearCachedAd has no case for kind 3, so this
                // field is never reset there.
                AdStateHolder.languageAd = ad
                val activity = target as LanguageActivity
                // Kind 3 is the only branch that uses the ads_native layout pair instead of the
                // small-media layouts.
                val viewGroup: NativeAdView = MediaDataHandler.inflateNativeAd(
                    activity, R.layout.ads_native_full_ads,
                    R.layout.ads_native
                )
                activity.binding.adContainer.removeAllViews()
                activity.binding.adContainer.addView(viewGroup)
                g_2.d()
                g_2.i(ad, viewGroup)
            }

            4 -> {
                // The stored ad for kinds 4, 5, 6, 10, 12 and 14 is set back to null by the
                // matching case in clearCachedAd. For example, populating with kind 4 and then
                // calling clearCachedAd leaves resultBloodPressureAd null again.
                AdStateHolder.resultBloodPressureAd = ad
                val activity = target as ResultBloodPressureActivity
                val viewGroup: NativeAdView = MediaDataHandler.inflateNativeAd(
                    activity, R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new
                )
                activity.binding.adContainer.removeAllViews()
                activity.binding.adContainer.addView(viewGroup)
                g_2.d()
                g_2.i(ad, viewGroup)
            }

            5 -> {
                AdStateHolder.resultBloodSugarAd = ad
                val activity = target as ResultBloodSugarActivity
                val viewGroup: NativeAdView = MediaDataHandler.inflateNativeAd(
                    activity, R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new
                )
                activity.binding.adContainer.removeAllViews()
                activity.binding.adContainer.addView(viewGroup)
                g_2.d()
                g_2.i(ad, viewGroup)
            }

            6 -> {
                AdStateHolder.resultHeartRateAd = ad
                val activity = target as ResultHeartRateActivity
                // Kind 6 skips MediaDataHandler and inflates layout_native_small_media_new
                // directly with a null root, so the view gets no layout params from the container
                // before addView. The cast throws if that layout's root is not a NativeAdView.
                val viewGroup: NativeAdView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                activity.binding.adContainer.removeAllViews()
                activity.binding.adContainer.addView(viewGroup)
                g_2.d()
                g_2.i(ad, viewGroup)
            }

            7 -> {
                val activity = target as LanguageSettingsActivity
                val viewGroup: NativeAdView = MediaDataHandler.inflateNativeAd(
                    activity, R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new
                )
                activity.binding.adContainer.removeAllViews()
                activity.binding.adContainer.addView(viewGroup)
                g_2.d()
                g_2.i(ad, viewGroup)
            }

            8 -> {
                // HomeFragment is an import alias of TrackerFragment, so kinds 8 and 9 cast to the
                // same class. Kind 8 uses the binding property, requireActivity(), and passes
                // layout_native_small_media_new as both layouts.
                val fragment = target as HomeFragment
                val viewGroup: NativeAdView = MediaDataHandler.inflateNativeAd(
                    fragment.requireActivity(), R.layout.layout_native_small_media_new,
                    R.layout.layout_native_small_media_new
                )
                fragment.binding.adContainer.removeAllViews()
                fragment.binding.adContainer.addView(viewGroup)
                g_2.d()
                g_2.i(ad, viewGroup)
                // Kinds 8 and 9 write the same debug message under the tag "ntk".
                Log.d("ntk", "load new native home: " )
            }

            9 -> {
                val fragment = target as TrackerFragment
                // Kind 9 uses requireContext() and getBinding() instead, and passes the full-ads
                // layout first. Like requireActivity(), requireContext() throws if the fragment is
                // detached.
                val viewGroup: NativeAdView = MediaDataHandler.inflateNativeAd(
                    fragment.requireContext(), R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new
                )
                fragment.getBinding().adContainer.removeAllViews()
                fragment.getBinding().adContainer.addView(viewGroup)
                g_2.d()
                g_2.i(ad, viewGroup)
                Log.d("ntk", "load new native home: " )
            }

            10 -> {
                AdStateHolder.addBloodPressureAd = ad
                val activity = target as AddBloodPressureActivity
                val viewGroup: NativeAdView = MediaDataHandler.inflateNativeAd(
                    activity, R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new
                )
                activity.binding.adContainer.removeAllViews()
                activity.binding.adContainer.addView(viewGroup)
                g_2.d()
                g_2.i(ad, viewGroup)
            }

            11 -> {
                val activity = target as EditBloodPressureActivity
                val viewGroup: NativeAdView = MediaDataHandler.inflateNativeAd(
                    activity, R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new
                )
                activity.binding.adContainer.removeAllViews()
                activity.binding.adContainer.addView(viewGroup)
                g_2.d()
                g_2.i(ad, viewGroup)
            }

            12 -> {
                AdStateHolder.addBloodSugarAd = ad
                val activity = target as AddBloodSugarActivity
                val viewGroup: NativeAdView = MediaDataHandler.inflateNativeAd(
                    activity, R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new
                )
                activity.binding.adContainer.removeAllViews()
                activity.binding.adContainer.addView(viewGroup)
                g_2.d()
                g_2.i(ad, viewGroup)
            }

            13 -> {
                val activity = target as EditBloodSugarActivity
                val viewGroup: NativeAdView = MediaDataHandler.inflateNativeAd(
                    activity, R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new
                )
                activity.binding.adContainer.removeAllViews()
                activity.binding.adContainer.addView(viewGroup)
                g_2.d()
                g_2.i(ad, viewGroup)
            }

            14 -> {
                AdStateHolder.addHeartRateAd = ad
                val activity = target as AddHeartRateActivity
                val viewGroup: NativeAdView = MediaDataHandler.inflateNativeAd(
                    activity, R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new
                )
                activity.binding.adContainer.removeAllViews()
                activity.binding.adContainer.addView(viewGroup)
                g_2.d()
                g_2.i(ad, viewGroup)
            }

            15 -> {
                val activity = target as EditHeartRateActivity
                val viewGroup: NativeAdView = MediaDataHandler.inflateNativeAd(
                    activity, R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new
                )
                activity.binding.adContainer.removeAllViews()
                activity.binding.adContainer.addView(viewGroup)
                g_2.d()
                g_2.i(ad, viewGroup)
            }

            else -> {
                // Any kind not matched above lands here and stores the ad in lorvoViaAd.
                // clearCachedAd resets that field only when kind is exactly 16.
                AdStateHolder.lorvoViaAd = ad
                val activity = target as LorvoViaActivity
                val viewGroup: NativeAdView = MediaDataHandler.inflateNativeAd(
                    activity, R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new
                )
                activity.binding.adContainer.removeAllViews()
                activity.binding.adContainer.addView(viewGroup)
                g_2.d()
                g_2.i(ad, viewGroup)
            }
        }
    }

    /**
     * Only kinds 4, 5, 6, 10, 12, 14 and 16 null a stored ad, and kind 9 only logs. Every other
     * kind is a no-op, so their AdStateHolder fields, if any, keep the last ad.
     */
    override fun clearCachedAd() {
        when (kind) {
            4 -> AdStateHolder.resultBloodPressureAd = null
            5 -> AdStateHolder.resultBloodSugarAd = null
            6 -> AdStateHolder.resultHeartRateAd = null
            9 ->{
                Log.d("ntk", "Tracker impression: load native home done" )
            }
            10 -> AdStateHolder.addBloodPressureAd = null
            12 -> AdStateHolder.addBloodSugarAd = null
            14 -> AdStateHolder.addHeartRateAd = null
            16 -> AdStateHolder.lorvoViaAd = null
        }
    }

    /**
     * Every kind empties its container, and no kind changes AdStateHolder. Unknown kinds again
     * fall to LorvoViaActivity, so target must match kind here just as it does in
     * populateNativeAd.
     */
    override fun clearAdContainer() {
        when (kind) {
            0 -> {
                val holder = target as PlainItemViewHolder
                (holder.binding.nativeAds as android.view.ViewGroup).removeAllViews()
                // Besides emptying the container, list items hide it and zero the root padding on
                // all four sides, so the item no longer reserves space for an ad.
                AppUtils.hide(holder.binding.nativeAds)
                holder.binding.root.setPadding(0, 0, 0, 0)
            }

            1 -> {
                val binding = (target as InfoFragment).getBinding()
                // Unlike the view holder kinds, the fragment's container is only emptied and stays
                // visible.
                binding.adContainer.removeAllViews()
            }

            2 -> {
                val holder = target as NativeAdViewHolder
                (holder.binding.nativeAds as android.view.ViewGroup).removeAllViews()
                AppUtils.hide(holder.binding.nativeAds)
                holder.binding.root.setPadding(0, 0, 0, 0)
            }

            // The remaining kinds only remove the ad views; the container's visibility and padding
            // stay as they were.
            3 -> (target as LanguageActivity).binding.adContainer.removeAllViews()
            4 -> (target as ResultBloodPressureActivity).binding.adContainer.removeAllViews()
            5 -> (target as ResultBloodSugarActivity).binding.adContainer.removeAllViews()
            6 -> (target as ResultHeartRateActivity).binding.adContainer.removeAllViews()
            7 -> (target as LanguageSettingsActivity).binding.adContainer.removeAllViews()
            8 -> (target as HomeFragment).binding.adContainer.removeAllViews()
            9 -> (target as TrackerFragment).getBinding().adContainer.removeAllViews()
            10 -> (target as AddBloodPressureActivity).binding.adContainer.removeAllViews()
            11 -> (target as EditBloodPressureActivity).binding.adContainer.removeAllViews()
            12 -> (target as AddBloodSugarActivity).binding.adContainer.removeAllViews()
            13 -> (target as EditBloodSugarActivity).binding.adContainer.removeAllViews()
            14 -> (target as AddHeartRateActivity).binding.adContainer.removeAllViews()
            15 -> (target as EditHeartRateActivity).binding.adContainer.removeAllViews()
            else -> (target as LorvoViaActivity).binding.adContainer.removeAllViews()
        }
    }
}
