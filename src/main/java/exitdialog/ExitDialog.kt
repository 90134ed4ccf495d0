/*
 * Shows a non-cancelable exit confirmation that either dismisses itself or finishes the app's
 * task, with an optional native ad under the buttons. The companion show sets exitCallback before
 * showing. After that, onAttach builds preferenceHelper, onCreateView inflates the binding,
 * onStart sizes and styles the window, and onViewCreated wires the buttons and decides on the ad,
 * reading the binding made earlier.
 */
package exitdialog

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ui.binding.DialogExitBinding
import com.solvatra.bloodtracker.bptracker.R
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import extensions.setOnClick
import javax.inject.Inject
import security.ActivityInjector

class ExitDialog : BaseExitDialog() {
    @Inject
    lateinit var preferenceHelper: ActivityInjector
    lateinit var binding: DialogExitBinding
    /**
     * Runs after the cancel button dismisses the dialog; if it is left null, cancel only
     * dismisses.
     */
    var dismissCallback: (() -> Unit)? = null
    var exitCallback: (() -> Unit)? = null

    companion object {
        /** Shows the exit dialog; [exitCallback] runs when the user leaves. */
        fun show(fragmentManager: FragmentManager, exitCallback: () -> Unit) {
            val dialog = ExitDialog()
            dialog.exitCallback = exitCallback
            dialog.show(fragmentManager, "ExitDialog")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stands in for the member injection of preferenceHelper.
        preferenceHelper = ActivityInjector(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogExitBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(
            requireContext().resources.getDrawable(
                R.drawable.bg_rounded_12dp, null
            )
        )
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // A 1080 pixel wide display gives a dialog 1016 pixels wide.
        val width = displayMetrics.widthPixels
        // Screen width minus a fixed 64 pixel margin
        dialog?.window?.setLayout(
            width - 64, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        requireDialog()
        // Both flags are cleared so back presses and outside touches do nothing, leaving the two
        // buttons to close the dialog.
        isCancelable = false
        dialog?.setCancelable(false)

    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        binding.btnCancel.setOnClick {
            dismiss()
            dismissCallback?.invoke()

        }
        binding.btnExit.setOnClick {
            dismiss()
            exitCallback?.invoke()
            // finishAffinity closes this activity and those below it in the task, after the dialog
            // is dismissed and exitCallback has run.
            requireActivity().finishAffinity()

        }
        // The ad loads only when all three checks pass, one of them the "native_exit" flag;
        // otherwise the container is emptied so no ad space stays.
        if (s_2.f(requireActivity()).c() && preferenceHelper
                .getBooleanDefaultTrue("native_exit")
        && g_2.d().e()
        ){
            g_2.d().h(requireActivity(), NativeAdSlot(this@ExitDialog, binding.nativeAds), getString(R.string.native_exit))
        }else{
            binding.nativeAds.removeAllViews()
        }

    }
}
