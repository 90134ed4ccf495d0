package exitdialog

import androidx.fragment.app.DialogFragment

/** Base of the exit dialog. */
open class BaseExitDialog : DialogFragment()
