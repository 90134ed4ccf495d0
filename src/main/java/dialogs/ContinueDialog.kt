package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solvatra.bloodtracker.bptracker.R

/**
 * The back dialog of the add screens: Continue and Cancel each close it and run their callback.
 * [showNativeAd] is the "native_back" flag; no ad loads, so its space stays empty.
 */
class ContinueDialog(private val showNativeAd: Boolean = false) : DialogFragment() {
    var onContinueClicked: () -> Unit = {}
    var onCancelClicked: () -> Unit = {}

    /** Shows the dialog (DialogFragment.show under its shrunk name). */
    fun e0(manager: FragmentManager, tag: String?) = show(manager, tag)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_continue, container, false)
        // GONE, not INVISIBLE, so the empty ad space takes no room when the flag is false.
        view.findViewById<View>(R.id.frNativeAds).visibility = if (showNativeAd) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.btnContinue).setOnClickListener {
            // The dialog is dismissed before the callback runs, so a callback that opens another
            // screen does not leave this dialog on top.
            dismiss()
            onContinueClicked()
        }
        view.findViewById<View>(R.id.btnCancel).setOnClickListener {
            dismiss()
            onCancelClicked()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only once the dialog is shown, so the full width is set here;
        // the height still fits the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
