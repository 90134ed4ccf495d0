/*
 * Implements several unrelated callback interfaces with stateless, mostly default behavior:
 * preference summaries, profile-installer result logging, a task continuation that turns failure
 * into an IOException, and a delegate for JSON value parsing, alongside open no-op or pass-through
 * hooks that a subclass may override. The companion adds static helpers that use no instance
 * state. They rebuild a SavedStateHandle from a saved Bundle, quote trigger names, cache one
 * database wrapper in a caller-owned reference holder, and delete text around a collapsed cursor
 * so that emoji spans go whole or not at all.
 */
package app.support

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.util.Log
import android.view.inputmethod.InputConnection

import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.SavedStateHandle
import androidx.preference.ListPreference
import androidx.preference.Preference

import com.solvatra.bloodtracker.bptracker.R
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import holder.ReferenceHolder
import json.JsonInput
import menu.MenuCallback
import menu.MenuModel
import parser.ParseUtils
import parser.ValueReader
import preference.SummaryFormatter
import profile.InstallReportCallback
import sqlite.DatabaseWrapper

import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashMap

open class SupportHelper() : MenuCallback, SummaryFormatter, InstallReportCallback, ValueReader,
    Continuation<Bundle, Bundle?> {

    /**
     * Accepts and drops any argument, giving the same kind of instance as the no-argument
     * constructor.
     */
    constructor(ignored: Any?) : this()

    override fun provideSummary(preference: Preference): CharSequence? {
        // This is an unchecked cast, so any Preference other than a ListPreference throws
        // ClassCastException.
        val listPreference = preference as ListPreference
        // The chosen entry, or the not_set string while nothing is chosen.
        return if (TextUtils.isEmpty(listPreference.entry)) listPreference.context.getString(R.string.not_set) else listPreference.entry
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResult(code: Int, data: Any?) {
        // Codes without a name here, such as 9, log an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Failure codes carry the causing throwable
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            // For these three codes data must be null or a Throwable, since it is cast before
            // logging.
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException when the package is not installed, and GET_SIGNATURES is a
        // deprecated flag, which the suppression covers.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    @Throws(IOException::class)
    override fun then(task: Task<Bundle>): Bundle? {
        // A successful task passes its result straight through, and that result may itself be
        // null.
        if (task.isSuccessful) {
            return task.result
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            Log.d("Rpc", "Error making request: " + task.exception.toString())
        }
        // Failure always ends in an IOException with message SERVICE_NOT_AVAILABLE and the task's
        // exception as its cause, while the log line above appears only when the Rpc tag allows
        // DEBUG.
        throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
    }

    /**
     * The menu hooks do nothing: closing is ignored and opening a submenu returns false.
     */
    override fun onMenuClosed(menu: MenuModel?, allMenusAreClosing: Boolean) {}

    override fun parse(reader: JsonInput, scale: Float): Any {
        return ParseUtils.parseValue(reader, scale)
    }

    /**
     * These are pass-through and no-op defaults: filters and the transformation come back as
     * given, and the state hooks below do nothing, so a subclass can override any one of them
     * alone.
     */
    open fun passThroughFilters(filters: Array<out InputFilter>): Array<out InputFilter> =
        filters

    override fun onSubMenuOpened(menu: MenuModel?): Boolean = false

    open fun reset() {}

    /**
     * Reports disabled unless a subclass overrides it, because setEnabled does not change this
     * value.
     */
    open fun isEnabled(): Boolean = false

    open fun setEnabled(enable: Boolean) {}

    open fun setSaving(isSaving: Boolean) {}

    open fun setLoading(isLoading: Boolean) {}

    open fun setVisible(isVisible: Boolean) {}

    open fun clearPending() {}

    open fun keepTransformation(transForm: TransformationMethod): TransformationMethod = transForm

    companion object {
        /**
         * Both slots start null, and no code here assigns them.
         */
        @JvmField
        var instance: SupportHelper? = null

        @JvmField
        var sharedInstance: SupportHelper? = null

        /**
         * DEFAULT and FALLBACK are two distinct base instances, each with all default behavior.
         */
        @JvmField
        val DEFAULT = SupportHelper()

        @JvmField
        val FALLBACK = SupportHelper()

        @Suppress("DEPRECATION")
        @JvmStatic
        fun createHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            // Without restored state, the defaults are copied key by key into a fresh map, and
            // with restored state the defaults are ignored entirely.
            if (restoredState == null) {
                return if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    SavedStateHandle(state)
                }
            }
            // Restored state stores two parallel lists, where entry i of keys pairs with entry i
            // of values.
            val keys = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values = restoredState.getParcelableArrayList<Parcelable>("values")
            // A missing list or a length mismatch fails with an IllegalStateException carrying
            // this message.
            check(keys != null && values != null && keys.size == values.size) {
                "Invalid bundle passed as restored state"
            }
            // Insertion order follows the keys list, and a repeated key keeps its last value.
            val state = LinkedHashMap<String, Any?>()
            for (i in 0 until keys.size) {
                // Each key must be a String, or the cast throws.
                state[keys[i] as String] = values[i]
            }
            return SavedStateHandle(state)
        }

        @JvmStatic
        fun getTriggerName(tableName: String, triggerType: String): String {
            // For table blood and type INSERT this gives
            // `room_table_modification_trigger_blood_INSERT`, with the backticks quoting the name
            // for SQL.
            return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        // Reuses the cached wrapper while it still wraps the same database
        @JvmStatic
        fun getWrappedDatabase(refHolder: ReferenceHolder, sqLiteDatabase: SQLiteDatabase): DatabaseWrapper {
            // The holder's value must be null or a DatabaseWrapper, or the cast throws.
            val cached = refHolder.value as DatabaseWrapper?
            if (cached != null && cached.database == sqLiteDatabase) {
                return cached
            }
            // A different or absent database gets a new wrapper, which replaces the cached one for
            // later calls.
            val wrapper = DatabaseWrapper(sqLiteDatabase)
            refHolder.value = wrapper
            return wrapper
        }

        // Deletes around a collapsed cursor and widens the range so no emoji span is cut in half
        @JvmStatic
        fun handleDeleteSurroundingText(
            connection: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            // Negative lengths, a null editor or a null connection return false without touching
            // the text.
            if (editable == null || connection == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor is handled, so a range selection or no selection returns
            // false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            var start: Int
            var end: Int
            if (inCodePoints) {
                // Walks back the given number of code points; a broken surrogate pair gives -1
                start = -1
                // Take "a" followed by a surrogate pair at 1..2, with the cursor at 3 and
                // beforeLength 1: index 2 is a low surrogate and index 1 its high half, so start
                // becomes 1.
                run backward@{
                    var index = selectionStart
                    var remaining = Math.max(beforeLength, 0)
                    if (index < 0 || editable.length < index || remaining < 0) {
                        return@backward
                    }
                    var waitingHighSurrogate = false
                    while (true) {
                        if (remaining == 0) {
                            start = index
                            return@backward
                        }
                        index--
                        if (index < 0) {
                            // Reaching the text start in the middle of a pair leaves start at -1,
                            // and otherwise the walk clamps at 0.
                            if (!waitingHighSurrogate) {
                                start = 0
                            }
                            return@backward
                        }
                        val c = editable[index]
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                return@backward
                            }
                            remaining--
                            waitingHighSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remaining--
                        } else if (Character.isHighSurrogate(c)) {
                            // A high surrogate met first has no low half after it, so the pair is
                            // broken.
                            return@backward
                        } else {
                            waitingHighSurrogate = true
                        }
                    }
                }
                // Walks forward the given number of code points; a broken surrogate pair gives -1
                end = -1
                run forward@{
                    var index = selectionEnd
                    var remaining = Math.max(afterLength, 0)
                    val length = editable.length
                    if (index < 0 || length < index || remaining < 0) {
                        return@forward
                    }
                    var waitingLowSurrogate = false
                    while (true) {
                        if (remaining == 0) {
                            end = index
                            return@forward
                        }
                        // Running off the end clamps to the length unless a high surrogate is
                        // still waiting for its low half.
                        if (index >= length) {
                            if (!waitingLowSurrogate) {
                                end = length
                            }
                            return@forward
                        }
                        val c = editable[index]
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                return@forward
                            }
                            remaining--
                            index++
                            waitingLowSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remaining--
                            index++
                        } else if (Character.isLowSurrogate(c)) {
                            // A low surrogate met first has no high half before it.
                            return@forward
                        } else {
                            index++
                            waitingLowSurrogate = true
                        }
                    }
                }
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // With the cursor at 5, beforeLength 3, afterLength 2 and a length of 6, this
                // gives start 2 and end 6 after clamping.
                start = Math.max(selectionStart - beforeLength, 0)
                end = Math.min(selectionEnd + afterLength, editable.length)
            }
            val spans = editable.getSpans(start, end, EmojiSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    // Each overlapping emoji span pulls the bounds outward, so a span at 1..3
                    // turns the range 2..6 into 1..6.
                    start = Math.min(spanStart, start)
                    end = Math.max(spanEnd, end)
                }
                val deleteStart = Math.max(start, 0)
                val deleteEnd = Math.min(end, editable.length)
                // The delete runs inside a batch edit on the connection, which groups it as one
                // change.
                connection.beginBatchEdit()
                editable.delete(deleteStart, deleteEnd)
                connection.endBatchEdit()
                return true
            }
            // With no emoji in the range nothing is deleted and false is returned, so ordinary
            // deletion is not done here.
            return false
        }
    }
}
