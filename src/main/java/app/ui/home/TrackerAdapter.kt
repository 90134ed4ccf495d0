/*
 * Feeds one RecyclerView with a single kind of row, chosen by the type given at construction.
 * Types 0 to 5 use BloodPressureInfo, BloodPressure, BloodSugarInfo, BloodSugar, HeartRate and
 * HeartRate rows; type 6, set by the list constructor, uses IntroPage rows. The viewType argument
 * is never read: type alone decides the holder built in onCreateViewHolder, the casts in
 * onBindViewHolder and the count in getItemCount. Callers fill items through setItems, and every
 * element must be of the model class that this type's bind branch casts to.
 */
package app.ui.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.solvatra.bloodtracker.bptracker.R
import com.bumptech.glide.Glide
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import formatting.Formatters
import strings.StringUtils
import pressure.BloodPressureViewHolder
import app.measured.ItemDetailViewHolder
import app.measured.ItemSummaryViewHolder
import model.IntroPage
import intro.IntroViewHolder
import app.addbp2.HeartRateIndicatorViewHolder
import app.addbp2.HeartRateViewHolder
import app.ui.binding.BloodSugarInfoItemBinding
import app.ui.binding.BloodSugarItemBinding
import app.ui.binding.HeartRateItemBinding
import app.ui.binding.RecentBpItemBinding
import app.health.model.BloodPressure
import app.health.model.BloodPressureInfo
import app.health.model.BloodSugar
import app.health.model.BloodSugarInfo
import app.health.model.HeartRate

class TrackerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Fixed at construction, this picks the layout, holder and bind logic for every position. Any
     * value outside 0 to 5 falls into the else branches, which form the IntroPage path.
     */
    @JvmField
    val type: Int
    /**
     * Elements are untyped and are cast per row at bind time. An element of the wrong class
     * therefore throws ClassCastException only when its row is bound.
     */
    @JvmField
    var items: List<Any>


    /**
     * Starts with an empty list. For types 0, 2 and 4 the count is fixed regardless of contents,
     * so items must be filled through setItems before the first bind.
     */
    constructor(type: Int) {
        this.type = type
        this.items = emptyList()
    }

    /**
     * Sets type to 6 and keeps the given ArrayList itself, which the else branches later cast back
     * to ArrayList.
     */
    constructor(data: ArrayList<Any>) {
        this.type = 6
        this.items = data
    }

    /**
     * Every branch replaces items. Only types 1, 3 and 5 and the else branch also call
     * notifyDataSetChanged; for 0, 2 and 4 the RecyclerView is not told of the change here.
     */
    fun setItems(list: List<Any>) {
        when (type) {
            0 -> {
                items = list
            }
            1 -> {
                items = list
                notifyDataSetChanged()
            }
            2 -> {
                items = list

            }
            3 -> {
                items = list
                notifyDataSetChanged()
            }
            4 -> {
                items = list
            }
            5 -> {
                items = list
                notifyDataSetChanged()
            }
            else -> {
                items = list
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // Types 0, 2 and 4 report a constant 5, 4 and 3 rows. Since binding indexes items by
        // position, the list must hold at least that many elements; for example, type 2 with three
        // elements throws IndexOutOfBoundsException when position 3 is bound. For other types, the
        // count is read through an ArrayList cast.
        return when (type) {
            0 -> 5
            1 -> items.size
            2 -> 4
            3 -> items.size
            4 -> 3
            5 -> items.size
            else ->  (items as ArrayList<*>).size
        }
    }

    /**
     * Builds the holder for the adapter's type. The viewType parameter plays no part.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                // Binds item_info by hand, looking up each required child in turn. missingId is
                // moved forward before every lookup, so it always names the view whose lookup came
                // back null.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_info, parent, false)
                // id of the first child view that could not be found
                var missingId = R.id.indicator
                val indicator = AppUtils.findChildViewById(R.id.indicator, view)
                if (indicator != null) {
                    missingId = R.id.ivStatus
                    val ivStatus = AppUtils.findChildViewById(R.id.ivStatus, view) as ImageView?
                    if (ivStatus != null) {
                        missingId = R.id.lyt1
                        // lyt1 only has to exist. It is checked but is not passed to the binding.
                        if ((AppUtils.findChildViewById(R.id.lyt1, view) as LinearLayout?) != null) {
                            missingId = R.id.lytStatus
                            val lytStatus = AppUtils.findChildViewById(R.id.lytStatus, view) as ConstraintLayout?
                            if (lytStatus != null) {
                                missingId = R.id.txtDiastolic
                                val txtDiastolic = AppUtils.findChildViewById(R.id.txtDiastolic, view) as TextView?
                                if (txtDiastolic != null) {
                                    missingId = R.id.txtIndicator
                                    val txtIndicator = AppUtils.findChildViewById(R.id.txtIndicator, view) as TextView?
                                    if (txtIndicator != null) {
                                        missingId = R.id.txtStatus
                                        val txtStatus = AppUtils.findChildViewById(R.id.txtStatus, view) as TextView?
                                        if (txtStatus != null) {
                                            missingId = R.id.txtSystolic
                                            val txtSystolic = AppUtils.findChildViewById(R.id.txtSystolic, view) as TextView?
                                            if (txtSystolic != null) {
                                                // The root is cast to ConstraintLayout, so
                                                // item_info's root view must be one, or this throws
                                                // ClassCastException.
                                                val binding = HeartRateItemBinding(
                                                    view as ConstraintLayout,
                                                    indicator,
                                                    ivStatus,
                                                    lytStatus,
                                                    txtDiastolic,
                                                    txtIndicator,
                                                    txtStatus,
                                                    txtSystolic
                                                )
                                                return BpInfoViewHolder(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. For example, if txtStatus is absent,
                // missingId is R.id.txtStatus, and its resource name appears in the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            1 -> {
                // Types 1 to 5 leave inflation to each binding class's inflate(inflater, parent).
                // BloodSugarItemBinding serves both type 2 and type 4, wrapped in different
                // holders.
                val binding =
                    RecentBpItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                BloodPressureViewHolder(binding)
            }

            2 -> {
                val binding =
                    BloodSugarItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                ItemSummaryViewHolder(binding)
            }

            3 -> {
                val binding = BloodSugarInfoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
                ItemDetailViewHolder(binding)
            }

            4 -> {
                val binding =
                    BloodSugarItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                HeartRateViewHolder(binding)
            }

            5 -> {
                val binding =
                    HeartRateItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                return HeartRateIndicatorViewHolder(binding)

            }

            else -> {
                // The intro layout is bound by hand with the same missingId scheme, checking im1,
                // then t1, then tv.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_intro1, parent, false)
                // id of the first child view that could not be found
                var missingId = R.id.im1
                val im1 = AppUtils.findChildViewById(R.id.im1, view) as ImageView?
                if (im1 != null) {
                    missingId = R.id.t1
                    val t1 = AppUtils.findChildViewById(R.id.t1, view) as TextView?
                    if (t1 != null) {
                        missingId = R.id.tv
                        val tv = AppUtils.findChildViewById(R.id.tv, view) as TextView?
                        if (tv != null) {
                            // The trailing 2 is passed to BloodSugarItemBinding as given. The root
                            // is cast to ConstraintLayout, as in type 0.
                            val binding = BloodSugarItemBinding(view as ConstraintLayout, im1, t1, tv, 2)
                            return IntroViewHolder(binding)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )

            }

        }
    }

    /**
     * Each branch casts holder to the class built for this type and items[position] to that type's
     * model. Either cast throws ClassCastException on a mismatch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                holder as BpInfoViewHolder
                val info = items[position] as BloodPressureInfo
                val binding = holder.binding
                binding.mainView.setText(info.title)
                binding.firstText.setText(info.label)
                binding.thirdText.setText(info.value)
                binding.secondText.setText(info.description)
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so a malformed color in the model fails this bind.
                val list = ColorStateList.valueOf(Color.parseColor(info.color.toString()))
                binding.colorView.setBackgroundTintList(list)
                // Glide loads the icon asynchronously, tied to the row's root view, from whatever
                // Formatters.resolveImage returns for info.image.
                Glide.with(binding.rootView).load(Formatters.resolveImage(info.image)).into(binding.iconView)
            }

            1 -> {
                holder as BloodPressureViewHolder
                val bloodPressure = items[position] as BloodPressure
                val binding = holder.binding
                // The numbers are shown through toString, so no unit or extra formatting is added
                // here.
                binding.systolicText.setText(bloodPressure.systolic.toString())
                binding.diastolicText.setText(bloodPressure.diastolic.toString())
                binding.pulseText.setText(bloodPressure.pulse.toString())
            }

            2 -> {
                holder as ItemSummaryViewHolder
                val info = items[position] as BloodSugarInfo
                val binding = holder.binding
                (binding.mainView as TextView).setText(info.title)
                val color = info.color
                // One color string tints both the swatch background and the title text.
                binding.firstText.setBackgroundColor(Color.parseColor(color.toString()))
                binding.secondText.setText(info.range)
                (binding.mainView as TextView).setTextColor(Color.parseColor(color))
            }

            3 -> {
                holder as ItemDetailViewHolder
                val bloodSugar = items[position] as BloodSugar
                val binding = holder.binding
                // createdAt goes through AppUtils.formatDate, while time is shown exactly as
                // stored.
                binding.dateText.setText(AppUtils.formatDate(bloodSugar.createdAt))
                binding.timeText.setText(bloodSugar.time)
                val context = binding.rootView.context
                // The state text is resolved with the row's own context, so it follows that
                // context's resources.
                binding.stateText.setText(Formatters.bloodSugarStateText(bloodSugar.state, context))
                binding.noteText.setText(bloodSugar.note)
                val valueText = binding.valueText
                valueText.setText(bloodSugar.value.toString())
                // The reading's color is derived from its value through AppUtils.bloodSugarColor
                // rather than from a stored color field.
                valueText.setTextColor(Color.parseColor(AppUtils.bloodSugarColor(bloodSugar.value)))
            }

            4 -> {
                holder as HeartRateViewHolder
                val heartRate = items[position] as HeartRate
                val binding = holder.binding
                // mainView is cast to TextView, so it must be one in this binding's layout. The
                // same view shows the state text and takes the heart rate color.
                val stateView = binding.mainView as TextView
                val context = binding.root.context
                stateView.setText(Formatters.heartRateStateText(heartRate.state, context))
                binding.firstText.setBackgroundColor(Color.parseColor(heartRate.color.toString()))
                stateView.setTextColor(Color.parseColor(heartRate.color.toString()))
                binding.secondText.setText(heartRate.range)
            }

            5 -> {
                holder as HeartRateIndicatorViewHolder
                val heartRate = items[position] as HeartRate
                val binding = holder.binding
                binding.firstText.setText(AppUtils.formatDate(heartRate.createdAt))
                binding.thirdText.setText(heartRate.time)
                val rootView = binding.rootView
                val context = rootView.context
                // The label joins the state text, a space and the heart_rate string, in that
                // order.
                val label = StringUtils.concat(
                    Formatters.heartRateStateText(heartRate.state, context),
                    " ",
                    rootView.context.getString(R.string.heart_rate)
                )
                binding.secondText.setText(label)
                // mainView must be a CircularProgressIndicator in this layout, or the cast throws.
                val progress = binding.mainView as CircularProgressIndicator
                progress.setProgressColor(Color.parseColor(heartRate.color))
                // bpm is drawn against a maximum of 200.0, so 80 bpm fills 80 / 200 = 40% of the
                // ring.
                progress.setProgress(heartRate.bpm * 1.0, 200.0)
                progress.setDotColor(Color.parseColor(heartRate.color))
            }

            else -> {
                holder as IntroViewHolder
                // items is cast to ArrayList here, as in getItemCount, so the else path needs an
                // ArrayList whose elements are IntroPage.
                val page = (items as ArrayList<*>)[position] as IntroPage
                val binding = holder.binding
                (binding.mainView as ImageView).setImageResource(page.image)
                binding.firstText.setText(page.title)
                binding.secondText.setText(page.description)
            }
        }
    }

}
