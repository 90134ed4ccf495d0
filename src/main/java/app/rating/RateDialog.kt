package app.rating

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import app.ui.binding.RatingDialogBinding
import com.solvatra.bloodtracker.bptracker.R
import extensions.setSafeClickListener

/**
 * The settings' "Rate us" dialog: the user picks one to five stars; Rate stores that the app is
 * rated (config_app "is_rate", as the rating dialog does) and thanks the user; Exit just closes.
 */
class RateDialog(context: Context) : Dialog(context) {

    private var rating = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = RatingDialogBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_rating, null, false))
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val stars = listOf(binding.imgStar1, binding.imgStar2, binding.imgStar3, binding.imgStar4, binding.imgStar5)
        val faces = listOf(R.drawable.ic_status_1, R.drawable.ic_status_2, R.drawable.ic_status_3, R.drawable.ic_status_4, R.drawable.ic_status_5)
        fun showRating(value: Int) {
            rating = value
            stars.forEachIndexed { i, star -> star.setImageResource(if (i < value) R.drawable.star_fill else R.drawable.star_none) }
            binding.ivStatus.setImageResource(faces[value - 1])
            binding.txtStatus.setText(if (value >= 4) R.string.we_love_you_too else R.string.oh_no)
            binding.txtFeedback.setText(if (value >= 4) R.string.thank_for_your_feedback else R.string.please_give_us_some_feedback)
        }
        stars.forEachIndexed { i, star -> star.setSafeClickListener { showRating(i + 1) } }
        showRating(rating)

        binding.btnExit.setSafeClickListener { dismiss() }
        binding.btnRate.setSafeClickListener {
            context.getSharedPreferences("config_app", Context.MODE_PRIVATE).edit().putBoolean("is_rate", true).apply()
            Toast.makeText(context, context.getString(R.string.thank_you), Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }
}
