/*
 * Runs a one-argument callback chosen by the type fixed at construction, with target and extra
 * supplying the objects each case needs. invoke casts its argument by type and routes Throwables
 * to handleThrowable, SqlDatabase to runOnDatabase and clicked Views to onClick. For a Throwable,
 * type 0 completes or cancels a FutureCompleter's future, type 3 cancels a signal and a job, type
 * 11 removes a posted Runnable, and other types unlock a lock. onClick forwards list taps, or
 * counts saves and returns to MainActivity, sometimes through an interstitial, while type 10
 * passes an activity result to a login client. All casts are unchecked, so an object of the wrong
 * class for its type throws ClassCastException.
 */
package app.ui.handler

import ads.AdStateHolder
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.CancellationSignal
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import app.rating.LanguageViewHolder
import base.BaseLambda
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.result.ResultHeartRateActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.facebook.login.v_2
import com.facebook.u_2
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import adapter.HistoryAdapter
import common.InterAdCallback
import coroutines.JobBase
import coroutines.JobCancelledException
import coroutines.ResultJob
import dispatch.HandlerDispatcher
import futures.FutureCompleter
import java.util.concurrent.CancellationException
import records.RecordViewHolder
import sqlite.SqlDatabase
import storage.DatabaseSettings
import sugarhistory.BloodSugarViewHolder
import sync.LockImpl

class ActionHandler(
    val target: Any?,
    val type: Int,
    val extra: Any?
) : BaseLambda(1), Function1<Any?, Any?> {

    /**
     * Types 0, 3 and 11 and every unlisted type reach handleThrowable, and an unlisted type ends
     * up unlocking target, so the type must match the objects in target and extra.
     */
    override fun invoke(o: Any?): Any? = when (type) {
        0 -> { handleThrowable(o as Throwable?) }
        1, 2 -> {
            runOnDatabase(o as SqlDatabase)
        }
        3 -> { handleThrowable(o as Throwable?) }
        11 -> { handleThrowable(o as Throwable?) }
        4, 5, 6, 7, 8, 9 -> {
            // The clicked View is not used; onClick reads only target and extra.
            val view = o as View
            onClick()
            Unit
        }
        10 -> {
            val result = o as ActivityResult
            // On RESULT_OK, the result code and data go to target's login client with request code
            // u_2.i; any other code, including a cancel, finishes the activity held in extra.
            if (result.resultCode == Activity.RESULT_OK) {
                val loginClient = (target as v_2).a0()
                com.facebook.appevents.j_2.i()
                loginClient.j(
                    u_2.i + 0,
                    result.resultCode,
                    result.data
                )
            } else {
                (extra as FragmentActivity).finish()
            }
            Unit
        }
        else -> {
            handleThrowable(o as Throwable?)
        }
    }

    /**
     * Type 1 runs target as SQL with extra as bind arguments; any other type applies target as the
     * database settings. Both return null.
     */
    fun runOnDatabase(db: SqlDatabase): Any? {
        // invoke sends only types 1 and 2 here, so type 2 is the settings case.
        if (type == 1) {
            db.execSQL(target as String, extra as Array<Any?>)
            return null
        } else {
            db.configure(target as DatabaseSettings)
            return null
        }
    }

    /**
     * For type 0, a null throwable means success and the value is read from extra; for types 3 and
     * 11 and the unlock case, the throwable is ignored.
     */
    fun handleThrowable(t: Throwable?) {
        when (type) {
            0 -> {
                if (t != null) {
                    // CancellationException is checked first, so a cancelled job cancels the
                    // future (cancel(true), which allows interruption) instead of failing it with
                    // an exception.
                    if (t is CancellationException) {
                        (target as FutureCompleter).let { holder ->
                            holder.attemptedSetting = true
                            val job = holder.future
                            // The references are cleared only when the delegate accepted this
                            // outcome; if the future was already done, cancel returns false and
                            // the holder keeps tag, future and cancellationFuture.
                            if (job != null && job.delegate.cancel(true)) {
                                holder.tag = null
                                holder.future = null
                                holder.cancellationFuture = null
                            }
                        }
                    } else {
                        (target as FutureCompleter).let { holder ->
                            holder.attemptedSetting = true
                            val job = holder.future
                            // Same clearing rule, keyed on setException returning true.
                            if (job != null && job.delegate.setException(t)) {
                                holder.tag = null
                                holder.future = null
                                holder.cancellationFuture = null
                            }
                        }
                    }
                } else {
                    (target as FutureCompleter).let { holder ->
                        val result = (extra as ResultJob).getCompleted()
                        holder.attemptedSetting = true
                        val job = holder.future
                        // Same clearing rule, keyed on set accepting the result.
                        if (job != null && job.delegate.set(result)) {
                            holder.tag = null
                            holder.future = null
                            holder.cancellationFuture = null
                        }
                    }
                }
            }
            3 -> {
                val cancellationSignal = target as CancellationSignal
                // The signal is cancelled before the job, which is then cancelled with a
                // JobCancelledException carrying the job's own message and the job itself.
                cancellationSignal.cancel()
                val job = extra as JobBase
                job.cancelWith(JobCancelledException(job.cancellationMessage(), null, job))
            }
            11 -> {
                (target as HandlerDispatcher).handler.removeCallbacks(extra as Runnable)
            }
            else -> {
                (target as LockImpl).unlock(extra)
            }
        }
    }

    /**
     * Types 4 and 5 look up the tapped row by absoluteAdapterPosition and pass that item to the
     * adapter's click callback. Types 6 to 8 run one save-and-navigate flow for three result
     * activities, and any other type passes a LanguageViewHolder position to onPositionClick.
     */
    fun onClick() {
        when (type) {
            4 -> {
                val adapter = target as HistoryAdapter
                adapter.onItemClick().invoke(adapter.items()[(extra as BloodSugarViewHolder).absoluteAdapterPosition])
            }
            5 -> {
                val adapter = target as HistoryAdapter
                adapter.onItemClick().invoke(adapter.items()[(extra as RecordViewHolder).absoluteAdapterPosition])
            }
            6 -> {
                val prefs = target as SharedPreferences
                // The counter is incremented and written before the checks, and edit applies the
                // in-memory value at once, so the re-read of count_save below sees saveCount (the
                // first save stores 1).
                val saveCount = prefs.getInt("count_save", 0) + 1
                prefs.edit() {
                    putInt("count_save", saveCount)
                }
                val isRate = prefs.getBoolean("is_rate", false)
                // Example: with is_rate false, the 2nd, 5th, 8th and 11th saves go straight to
                // MainActivity; the 12th save, and every save once is_rate is true, fall through
                // to the time check.
                val count = prefs.getInt("count_save", 0)
                val now = System.currentTimeMillis()
                // on these save counts, go back without an interstitial
                if (!isRate && (count == 2 || count == 5 || count == 8 || count == 11)) {
                    (extra as ResultBloodPressureActivity).startActivity(
                        Intent(extra, MainActivity::class.java)
                    )
                } else if (now - AdStateHolder.lastInterShownAt >= 20000) {
                    // Reached only when at least 20000 ms have passed since lastInterShownAt; if
                    // it was shown at 100000 and now is 115000, the gap is 15000, so the ad is
                    // skipped and MainActivity starts directly.
                    val activity = extra as ResultBloodPressureActivity
                    if (activity.adConfig().isAdEnabled("inter_result")) {
                        // The interstitial is requested only when the inter_result placement is
                        // enabled, the network is available and s_2.f(activity).c() is true; this
                        // branch does not start MainActivity itself, and InterAdCallback receives
                        // the activity and code 4.
                        if (AppUtils.isNetworkAvailable(activity) && s_2.f(activity)
                                .c()
                        ) {
                            com.nlbn.ads.util.g_2.d().f(
                                activity,
                                activity.getString(R.string.inter_result),
                                InterAdCallback(activity, 4)
                            )
                        } else {
                            activity.startActivity(Intent(activity, MainActivity::class.java))
                        }
                    } else {
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                    }
                } else {
                    (extra as ResultBloodPressureActivity).startActivity(
                        Intent(extra, MainActivity::class.java)
                    )
                }
            }
            // Same flow as type 6 for ResultBloodSugarActivity, with callback code 5.
            7 -> {
                val prefs = target as SharedPreferences
                val saveCount = prefs.getInt("count_save", 0) + 1
                prefs.edit() {
                    putInt("count_save", saveCount)
                }
                val isRate = prefs.getBoolean("is_rate", false)
                val count = prefs.getInt("count_save", 0)
                val now = System.currentTimeMillis()
                // on these save counts, go back without an interstitial
                if (!isRate && (count == 2 || count == 5 || count == 8 || count == 11)) {
                    (extra as ResultBloodSugarActivity).startActivity(
                        Intent(extra, MainActivity::class.java)
                    )
                } else if (now - AdStateHolder.lastInterShownAt >= 20000) {
                    val activity = extra as ResultBloodSugarActivity
                    if (activity.adConfig().isAdEnabled("inter_result")) {
                        if (AppUtils.isNetworkAvailable(activity) && s_2.f(activity)
                                .c()
                        ) {
                            com.nlbn.ads.util.g_2.d().f(
                                activity,
                                activity.getString(R.string.inter_result),
                                InterAdCallback(activity, 5)
                            )
                        } else {
                            activity.startActivity(Intent(activity, MainActivity::class.java))
                        }
                    } else {
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                    }
                } else {
                    (extra as ResultBloodSugarActivity).startActivity(
                        Intent(extra, MainActivity::class.java)
                    )
                }
            }
            // Same flow as type 6 for ResultHeartRateActivity, with callback code 6.
            8 -> {
                val prefs = target as SharedPreferences
                val saveCount = prefs.getInt("count_save", 0) + 1
                prefs.edit() {
                    putInt("count_save", saveCount)
                }
                val isRate = prefs.getBoolean("is_rate", false)
                val count = prefs.getInt("count_save", 0)
                val now = System.currentTimeMillis()
                // on these save counts, go back without an interstitial
                if (!isRate && (count == 2 || count == 5 || count == 8 || count == 11)) {
                    (extra as ResultHeartRateActivity).startActivity(
                        Intent(extra, MainActivity::class.java)
                    )
                } else if (now - AdStateHolder.lastInterShownAt >= 20000) {
                    val activity = extra as ResultHeartRateActivity
                    if (activity.adConfig().isAdEnabled("inter_result")) {
                        if (AppUtils.isNetworkAvailable(activity) && s_2.f(activity)
                                .c()
                        ) {
                            com.nlbn.ads.util.g_2.d().f(
                                activity,
                                activity.getString(R.string.inter_result),
                                InterAdCallback(activity, 6)
                            )
                        } else {
                            activity.startActivity(Intent(activity, MainActivity::class.java))
                        }
                    } else {
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                    }
                } else {
                    (extra as ResultHeartRateActivity).startActivity(
                        Intent(extra, MainActivity::class.java)
                    )
                }
            }
            else -> {
                val adapter = target as HistoryAdapter
                // Both mode branches pass the same position, and ?.invoke does nothing when
                // onPositionClick is null.
                when (adapter.mode) {
                    3 -> (adapter.onPositionClick as Function1<Any?, Any?>?)?.invoke((extra as LanguageViewHolder).absoluteAdapterPosition)
                    else -> (adapter.onPositionClick as Function1<Any?, Any?>?)?.invoke((extra as LanguageViewHolder).absoluteAdapterPosition)
                }
            }
        }
    }
}
