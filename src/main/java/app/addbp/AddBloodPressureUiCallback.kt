/*
 * Turns one callback type into four screen updates on the add-reading activity, with the variantId
 * fixed at construction deciding how invoke casts its argument. Variant 0 reacts to a save by
 * showing an interstitial or by sending the view model's reading to the result screen and closing
 * this one. Variants 1 and 2 write the picked date and time into their text views. Any other id
 * takes a BloodPressureInfo and refreshes the status icon, the texts and the adapter's selection.
 * The caller must pass the payload type its variant expects, or the cast fails.
 */
package app.addbp

import android.content.Intent

import ads.AdStateHolder
import app.health.model.BloodPressureInfo
import callback.AdCallback

import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.add_bp.AddBloodPressureActivity
import com.bumptech.glide.Glide
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.google.gson.Gson
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2

import pressure.Formatters

class AddBloodPressureUiCallback(
    val activity: AddBloodPressureActivity,
    val variantId: Int,
) : (Any?) -> Unit {
    @Suppress("DEPRECATION", "UseIfInsteadOfWhen")
    override fun invoke(t: Any?) {
        when (variantId) {
            0 -> {
                val saved = t as Boolean?
                // Shows the save interstitial when allowed, otherwise opens the result screen directly
                if (System.currentTimeMillis() - AdStateHolder.lastAdShownTime >= 20000L && activity.getAdsConfig().isEnabled("inter_save") && g_2.d().e()) {
                    if (AppUtils.isNetworkAvailable(activity) && s_2.f(activity).c()) {
                        g_2.d()
                            .f(
                                activity,
                                activity.getString(R.string.inter_save),
                                AdCallback(activity, 8)
                            )
                    } else {
                        val intent = Intent(activity, ResultBloodPressureActivity::class.java)
                        // The result screen gets the reading as a Gson JSON string under the
                        // blood_pressure key, and finish closes this screen so going back does not
                        // return to the form.
                        intent.putExtra("blood_pressure", Gson().toJson(activity.getViewModel().bloodPressure))
                        activity.startActivity(intent)
                        activity.finish()
                    }
                } else {
                    val intent = Intent(activity, ResultBloodPressureActivity::class.java)
                    intent.putExtra("blood_pressure",
                        Gson().toJson(activity.getViewModel().bloodPressure))
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            1 -> {
                // This is a non-null cast, so variant 1 needs a Long of milliseconds and a null
                // argument throws here.
                val millis = t as Long
                val dateString = AppUtils.formatDate("dd/MM/yyyy", millis)
                activity.getBinding().tvDate.text =
                    dateString
            }
            2 -> {
                val time = t as String?
                activity.getBinding().tvTime.text = time
            }
            else -> {
                val info = t as BloodPressureInfo
                Glide.with(activity).load(Formatters.resolveIcon(info.icon))
                    .into(activity.getBinding().ivStatus)
                activity.getBinding().tvStatus.text =
                    info.status
                activity.getBinding().tvStatusDetail.text =
                    StringBuilder(activity.getString(R.string.sys)).append(" ")
                        .apply { append(info.systolic) }
                        .apply { append(" ") }
                        .apply { append(info.textIndicator) }
                        .apply { append(" ") }
                        .apply { append(activity.getString(R.string.dia)) }
                        .apply { append(" ") }
                        .apply { append(info.diastolic) }
                        .toString()
                // Selection is matched by the BloodPressureInfo id, not by list position, and
                // every row is redrawn.
                activity.adapter.selectStatus(info.id)
            }
        }
    }
}
