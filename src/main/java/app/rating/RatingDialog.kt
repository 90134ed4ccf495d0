/*
 * Shows a five-star rating dialog that hands off to the Play in-app review flow when five stars
 * are rated. onCreateView builds the binding from the required child views, and onStart sizes the
 * window and turns off cancelling. onViewCreated then wires the buttons, starts the review-info
 * request and sets up the star taps. The request fills reviewInfo asynchronously, and the Rate
 * button reads it together with selectedRating, which the star taps change. Each button dismisses
 * the dialog and then runs the matching callback passed to show.
 */
package app.rating

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.measurement.ReviewManager
import app.ui.binding.RatingDialogBinding
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import errors.ReviewException
import extensions.setSafeClickListener
import listeners.ReviewTaskListener
import logging.PlayLogger
import review.ReviewInfo
import review.ReviewInfoImpl
import review.ReviewManagerImpl
import review.ReviewResultReceiver
import service.ReviewServiceTask

class RatingDialog : DialogFragment() {

    /**
     * Set in onCreateView. onViewCreated and the star updates read it, so they rely on
     * onCreateView having run first.
     */
    lateinit var binding: RatingDialogBinding
    /**
     * Assigned in onViewCreated after the Rate listener is attached. The listener reads it only
     * when tapped, so it already holds a value by then.
     */
    lateinit var reviewManager: ReviewManager

    /**
     * Stays null until the review-info request succeeds. A failed or still running request leaves
     * it null, so Rate then skips the in-app review.
     */
    var reviewInfo: ReviewInfo? = null

    // Callback khi user bấm "give feedback" (Rate Now)
    var onRated: (() -> Unit)? = null

    // Callback khi đóng dialog (Cancel / Exit)
    var onDismissed: (() -> Unit)? = null

    companion object {
        /** Shows the rating dialog; [onRated] runs after a rating, [onDismissed] after Exit. */
        fun show(fragmentManager: FragmentManager, onRated: () -> Unit, onDismissed: () -> Unit) {
            val dialog = RatingDialog()
            dialog.onRated = onRated
            dialog.onDismissed = onDismissed
            dialog.show(fragmentManager, "RatingDialog")
        }
    }

    /**
     * Zero-based star index from 0 to 4. The default of 4 means Rate counts as five stars even if
     * no star was tapped.
     */
    var selectedRating: Int = 4
    /**
     * False until the first star tap, so a first tap on the preselected fifth star still redraws
     * the stars and texts.
     */
    var starsReady: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.dialog_rating, null, false)
        // Every child view is required; the first missing one is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnExit = AppUtils.findChildViewById(R.id.btnExit, view) as TextView? ?: throw missingView(R.id.btnExit)
        val btnRate = AppUtils.findChildViewById(R.id.btnRate, view) as TextView? ?: throw missingView(R.id.btnRate)
        val imgStar5 = AppUtils.findChildViewById(R.id.img_5_star, view) as ImageView? ?: throw missingView(R.id.img_5_star)
        val imgStar1 = AppUtils.findChildViewById(R.id.img_star_1, view) as ImageView? ?: throw missingView(R.id.img_star_1)
        val imgStar2 = AppUtils.findChildViewById(R.id.img_star_2, view) as ImageView? ?: throw missingView(R.id.img_star_2)
        val imgStar3 = AppUtils.findChildViewById(R.id.img_star_3, view) as ImageView? ?: throw missingView(R.id.img_star_3)
        val imgStar4 = AppUtils.findChildViewById(R.id.img_star_4, view) as ImageView? ?: throw missingView(R.id.img_star_4)
        val ivStatus = AppUtils.findChildViewById(R.id.ivStatus, view) as ImageView? ?: throw missingView(R.id.ivStatus)
        // Looked up only to check that the view exists; the binding does not keep it.
        AppUtils.findChildViewById(R.id.lin_star, view) as LinearLayout? ?: throw missingView(R.id.lin_star)
        val txtFeedback = AppUtils.findChildViewById(R.id.txtFeedback, view) as TextView? ?: throw missingView(R.id.txtFeedback)
        val txtStatus = AppUtils.findChildViewById(R.id.txtStatus, view) as TextView? ?: throw missingView(R.id.txtStatus)
        // The root is cast to ConstraintLayout, so a layout with any other root type fails here
        // with ClassCastException.
        val layout = view as ConstraintLayout
        binding = RatingDialogBinding(
            layout, btnExit, btnRate, imgStar5, imgStar1, imgStar2, imgStar3, imgStar4,
            ivStatus, txtFeedback, txtStatus
        )
        return layout
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(context?.resources?.getDrawable(R.drawable.bg_rounded_12dp, null))
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // The width is the screen width minus 64 pixels, for example 1080 becomes 1016, and the
        // height wraps the content.
        dialog?.window?.setLayout(width - 64, ViewGroup.LayoutParams.WRAP_CONTENT)
        requireDialog()
        // With cancelling off, a back press or an outside tap does not close the dialog; only Exit
        // or Rate do.
        isCancelable = false
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnExit.setSafeClickListener {
            dismiss()
            onDismissed?.invoke()
        }
        binding.btnRate.setSafeClickListener {
            val info = reviewInfo
            // selectedRating + 1 is 5 only for index 4, the fifth star. Lower ratings still save
            // is_rate and run onRated, but they skip the review flow.
            if (selectedRating + 1 == 5 && info != null) {
                val manager = reviewManager
                val activity = requireActivity()
                val infoImpl = info as ReviewInfoImpl
                // Opens the in-app review dialog unless the review info is a no-op
                val launchTask: Task<Any?>
                // No-op info gives a task that has already finished with a null result, so the
                // dismiss listener runs without any screen being opened.
                if (infoImpl.isNoOp) {
                    launchTask = Tasks.forResult(null)
                } else {
                    // The wrapper activity receives the confirmation pending intent, the current
                    // system UI flags, and a result receiver on the manager's handler. launchTask
                    // is the task of the source held by that receiver.
                    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                    intent.putExtra("confirmation_intent", infoImpl.pendingIntent)
                    intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                    val source = TaskCompletionSource<Any?>()
                    intent.putExtra("result_receiver", ReviewResultReceiver(manager.handler as Handler, source))
                    activity.startActivity(intent)
                    launchTask = source.task
                }
                launchTask.addOnCompleteListener { _ ->  dismiss() }
            }
            // Runs on every Rate tap, whatever the rating, and records is_rate in the config_app
            // preferences through apply, which writes in the background.
            val sharedPreferences = requireContext().getSharedPreferences("config_app", Context.MODE_MULTI_PROCESS)
            val editor = sharedPreferences.edit()
            editor.putBoolean("is_rate", true)
            editor.apply()
            dismiss()
            Toast.makeText(context, context?.getString(R.string.thank_you), Toast.LENGTH_SHORT).show()
            onRated?.invoke()
        }
        val context = requireContext()
        // Prefers the application context and falls back to this context when the application
        // context is null.
        reviewManager = ReviewManager(ReviewManagerImpl(context.applicationContext ?: context))
        // Requests the review info from the Play Store review service
        val reviewService = reviewManager.delegate as ReviewManagerImpl
        val logger = ReviewManagerImpl.logger
        logger.log("requestInAppReview (%s)", reviewService.packageName)
        val requestTask: Task<Any?>
        val client = reviewService.serviceClient
        if (client == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e(
                    "PlayCore",
                    PlayLogger.format(
                        logger.prefix,
                        "Play Store app is either not installed or not the official version",
                        arrayOf<Any>()
                    )
                )
            }
            // With no service client the task fails at once with ReviewException, so reviewInfo
            // stays null.
            requestTask = Tasks.forException(ReviewException(-1, 2))
        } else {
            val source = TaskCompletionSource<Any?>()
            val request = ReviewServiceTask(reviewService, source, source, 2)
            // Under the client's lock, the source joins the client's pending sources and gets a
            // ReviewTaskListener built with this client and source.
            synchronized(client.lock) {
                client.pendingSources.add(source)
                source.task.addOnCompleteListener(ReviewTaskListener(client, source, 1))
            }
            synchronized(client.lock) {
                // getAndIncrement returns the count from before the increment, so the debug line
                // is logged only when the count was already above zero.
                if (client.connectionCount.getAndIncrement() > 0) {
                    val clientLogger = client.logger
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d(
                            "PlayCore",
                            PlayLogger.format(clientLogger.prefix, "Already connected to the service.", arrayOf<Any>())
                        )
                    }
                }
            }
            // The work is posted to the client's handler, so it runs after this method returns.
            // requestTask is the same source's task, which is why reviewInfo is filled in later.
            client.handler().post(ReviewServiceTask(client, source, request, 0))
            requestTask = source.task
        }
        requestTask.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                reviewInfo = task.result as ReviewInfo?
            }
        }

        // Ordered from the first star to the fifth, so array index i is star i+1 and matches the
        // indexes of the status lists.
        val imageStars = arrayOf(
            binding.imgStar1, binding.imgStar2, binding.imgStar3, binding.imgStar4, binding.imgStar5
        )

        // Index 0 is the filled star and index 1 is the empty star.
        val drawableStar = listOf(R.drawable.star_fill, R.drawable.star_none)
        val imagesStatus = listOf(
            R.drawable.ic_status_1, R.drawable.ic_status_2, R.drawable.ic_status_3,
            R.drawable.ic_status_4, R.drawable.ic_status_5
        )
        // Indexes 0 to 2 show the unhappy title and indexes 3 and 4 show the happy one; the
        // descriptions below split the same way.
        val titlesStatus = listOf(
            R.string.oh_no, R.string.oh_no, R.string.oh_no,
            R.string.we_love_you_too, R.string.we_love_you_too
        )
        val descriptions = listOf(
            R.string.please_give_us_some_feedback, R.string.please_give_us_some_feedback,
            R.string.please_give_us_some_feedback, R.string.thank_for_your_feedback,
            R.string.thank_for_your_feedback
        )

        fun updateStarRating(index: Int) {
            // Repeated taps on the star already chosen are ignored once the first tap has drawn
            // the stars.
            if (selectedRating == index && starsReady) {
                return
            }
            selectedRating = index
            starsReady = true

            // Fills every star up to and including index. For example, index 2 fills stars 1 to 3,
            // empties stars 4 and 5, and shows ic_status_3 with the oh_no texts.
            for (i in imageStars.indices) {
                val imageView = imageStars[i]
                imageView.setImageResource(
                    drawableStar[if (i > index) 1 else 0]
                )
            }

            binding.ivStatus.setImageResource(imagesStatus[index])
            binding.txtStatus.text = requireActivity().resources.getText(titlesStatus[index])
            binding.txtFeedback.text = requireActivity().resources.getText(descriptions[index])

            // Animation
            val isAnimated = BooleanArray(imageStars.size) { false }
            if (!isAnimated[index]) {
                // Plays zoom_out when the tapped star is at normal scale and zoom_in otherwise.
                val tween = if (imageStars[index].scaleX == 1.0f && imageStars[index].scaleY == 1.0f) {
                    AnimationUtils.loadAnimation(context, R.anim.zoom_out)
                } else {
                    AnimationUtils.loadAnimation(context, R.anim.zoom_in)
                }
                imageStars[index].startAnimation(tween)
            }
        }

        // Each star's click passes its own index, so tapping the third star calls
        // updateStarRating(2).
        for ((index, imageView) in imageStars.withIndex()) {
            imageView.setSafeClickListener {
                updateStarRating(index)
            }
        }
    }
}
