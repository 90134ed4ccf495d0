/*
 * Keeps every row in one mutable list. getItemViewType maps each item's class to a view type.
 * onCreateViewHolder builds a holder for that type, either from an inflated binding or from a
 * TextView built in code. onBindViewHolder then picks its branch by the holder's class and casts
 * the item to the matching model. Row taps and remove taps go to onItemClick and onCancelClick,
 * which several alias properties also read and write. Every list change replaces the whole list
 * and redraws all rows.
 */
package adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import app.addbp2.HeartRateIndicatorViewHolder
import app.health.model.BloodDataModel
import app.health.model.BloodPressure
import app.health.model.BloodSugar
import app.health.model.BloodSugarInfo
import app.health.model.HeartRate
import app.health.model.InfoDetailDataModel
import app.health.model.SettingDataModel
import app.hilt.HistoryItemViewHolder
import app.hilt.PlainItemViewHolder
import app.measured.ClickableViewHolder
import app.rating.LanguageViewHolder
import app.rating.OnItemClickListener
import app.ui.binding.BloodSugarInfoItemBinding
import app.ui.binding.HeartRateItemBinding
import app.ui.binding.NativeAdsItemBinding
import app.ui.binding.RecentBpItemBinding
import app.ui.binding.TextItemBinding
import sugarhistory.BloodSugarViewHolder
import binding.HistoryItemBinding
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import core.ActivityInjector
import records.RecordViewHolder

/**
 * The app's one list adapter: history rows (blood pressure, blood sugar, heart rate), the combined
 * history, settings rows, info texts and the meal-time choices. Each item's type picks its row.
 * [typeOption] is the list's mode (0 blood pressure, 1 blood sugar, 2 heart rate, 3 settings,
 * 5 BMI info).
 */
class HistoryAdapter(val typeOption: Int = 0) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The combined history list of the history fragment. */
    constructor(preferences: ActivityInjector) : this(4)

    val mode: Int get() = typeOption
    /**
     * items() returns this same list, not a copy, so it shows later replacements too.
     */
    val items: MutableList<Any?> = ArrayList()
    fun items(): List<Any?> = items

    var onItemClick: ((Any?) -> Unit)? = null
    /**
     * The wrapper reads the onItemClick property at each tap, so a listener set after this call
     * still receives taps. With no listener set, the tap is dropped.
     */
    fun onItemClick(): (Any?) -> Unit = { onItemClick?.invoke(it) }
    var onCancelClick: ((Any?) -> Unit)? = null
    /**
     * Aliases: setting clickCallback replaces onItemClick, and setting defaultCallback replaces
     * onCancelClick.
     */
    var clickCallback: ((Any?) -> Unit)?
        get() = onItemClick
        set(value) { onItemClick = value }
    var defaultCallback: ((Any?) -> Unit)?
        get() = onCancelClick
        set(value) { onCancelClick = value }
    /**
     * Only onPositionClick reads this listener; while it is null, settings taps do nothing.
     */
    var itemClickListener: OnItemClickListener? = null

    /** A settings row's tap: its position goes to the settings listener. */
    var onPositionClick: Any? = { position: Any? -> itemClickListener?.onSettingClick(position as Int) }

    /** The position of the meal-time choice last tapped. */
    var selectedItem: Int = -1

    fun setOnItemClickListener(listener: (Any?) -> Unit) {
        onItemClick = listener
    }

    /**
     * All three names do the same full replacement through setItems.
     */
    fun submitList(list: List<*>) = setItems(list)
    fun setData(list: List<*>) = setItems(list)
    fun update(list: List<*>) = setItems(list)

    /**
     * Copies the caller's elements into the adapter's own list, so later changes to the caller's
     * list do not show until the next call. notifyDataSetChanged then rebinds every row.
     */
    fun setItems(list: List<*>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The checks run top to bottom. A BloodDataModel gets type 7 only when isAds is 1 and both id
     * and date are 0; otherwise it is type 4. Pairs get 6, and any other class gets 5.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is BloodPressure -> 0
        is BloodSugar -> 1
        is HeartRate -> 2
        is SettingDataModel -> 3
        is BloodDataModel -> if (item.isAds == 1 && item.id == 0 && item.date == 0L) 7 else 4
        is Pair<*, *> -> 6
        else -> 5
    }

    /**
     * setPadding takes raw pixels, not dp. The colour is opaque black.
     */
    private fun textRow(parent: ViewGroup): TextView = TextView(parent.context).apply {
        setPadding(32, 24, 32, 24)
        setTextColor(0xFF000000.toInt())
        textSize = 16f
    }

    /**
     * Types 5 and 6, and any other value, fall to the last branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> RecordViewHolder(RecentBpItemBinding.inflate(inflater, parent))
            1 -> BloodSugarViewHolder(this, BloodSugarInfoItemBinding.inflate(inflater, parent))
            2 -> HeartRateIndicatorViewHolder(HeartRateItemBinding.inflate(inflater, parent))
            // onBindViewHolder reads the binding's nativeAds as a TextView, so that slot must hold
            // the text view built here.
            3 -> {
                val text = textRow(parent).apply {
                    compoundDrawablePadding = 32
                    gravity = Gravity.CENTER_VERTICAL
                }
                val row = ConstraintLayout(parent.context).apply { addView(text) }
                LanguageViewHolder(this, NativeAdsItemBinding(row, text, text, 1))
            }
            // false leaves attaching the view to the RecyclerView.
            4 -> HistoryItemViewHolder(this, HistoryItemBinding.inflate(inflater, parent, false))
            7 -> PlainItemViewHolder(NativeAdsItemBinding.inflate(inflater, parent))
            else -> {
                val text = textRow(parent)
                // The bind step casts the binding's root to TextView, so the root must be this
                // text view.
                ClickableViewHolder(this, TextItemBinding(text, text, 0))
            }
        }
    }

    /**
     * The holder's class decides how the item is cast. An item whose class does not match its
     * holder throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is RecordViewHolder -> with(holder.binding) {
                val bp = item as BloodPressure
                sys.text = bp.systolic.toString()
                TxtDia.text = bp.diastolic.toString()
                pul.text = bp.pulse.toString()
                ivDateTime.text = bp.time + " - " + AppUtils.formatDate(bp.date)
                // The listeners are set again on every bind, because a recycled holder must report
                // the item it shows now, not the one it showed before.
                root.setOnClickListener { onItemClick?.invoke(bp) }
                removeButton.setOnClickListener { onCancelClick?.invoke(bp) }
            }
            is BloodSugarViewHolder -> with(holder.binding) {
                val sugar = item as BloodSugar
                bloodSugar.text = sugar.sugarConcentration.toString()
                date.text = AppUtils.formatDate(sugar.date)
                time.text = sugar.time
                measured.text = app.format.Formatters.getMeasuredText(sugar.measured, root.context)
                note.text = sugar.note
                root.setOnClickListener { onItemClick?.invoke(sugar) }
                remove.setOnClickListener { onCancelClick?.invoke(sugar) }
            }
            is HeartRateIndicatorViewHolder -> with(holder.binding) {
                val heartRate = item as HeartRate
                // For example, a reading of 72 shows "72 BPM".
                status.text = heartRate.heartRate.toString() + " BPM"
                (progress as CircularProgressIndicator).apply {
                    // The maximum is 200, so 72 fills 36% of the ring. Color.parseColor throws
                    // IllegalArgumentException on a colour string it cannot parse.
                    setProgress(heartRate.heartRate * 1.0, 200.0)
                    setProgressColor(Color.parseColor(heartRate.color))
                    setDotColor(Color.parseColor(heartRate.color))
                }
                date.text = AppUtils.formatDate(heartRate.date)
                time.text = heartRate.time
                root.setOnClickListener { onItemClick?.invoke(heartRate) }
                removeButton.setOnClickListener { onCancelClick?.invoke(heartRate) }
            }
            is LanguageViewHolder -> with(holder.binding.nativeAds as TextView) {
                text = (item as SettingDataModel).featureName
                // The icon resource becomes the start drawable; 0 leaves the other sides empty.
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
            }
            is HistoryItemViewHolder -> with(holder.binding) {
                val record = item as BloodDataModel
                txtTitle.text = record.type.name
                txtDateTime.text = record.time + " - " + AppUtils.formatDate(record.date)
            }
            is ClickableViewHolder -> {
                // This branch serves both the meal-time pairs (type 6) and every type-5 item.
                val text = holder.binding.root as TextView
                when (item) {
                    is Pair<*, *> -> {
                        // The pair's first value is the shown label, and its second value picks
                        // the weight.
                        text.text = item.first.toString()
                        // Meal headers (0) are bold; the choices under them (1) are plain.
                        text.setTypeface(null, if (item.second == 0) Typeface.BOLD else Typeface.NORMAL)
                    }
                    is InfoDetailDataModel -> text.text = item.title + "\n" + item.content
                    is BloodSugarInfo -> text.text = item.status + ": " + item.range
                    else -> text.text = item.toString()
                }
            }
        }
    }
}
