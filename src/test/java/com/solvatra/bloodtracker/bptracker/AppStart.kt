package com.solvatra.bloodtracker.bptracker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android would: the Application (already created by Robolectric), then the
 * manifest's launcher activity, then each screen an activity starts, letting the main looper run.
 */
object AppStart {

    /** The screens the start opened, first to last. */
    fun launch(): List<Activity> {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's launcher activity; the !! fails if there is none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return follow(intent)
    }

    /** Opens the screen for [intent] and every screen it hands on to, first to last. */
    fun follow(intent: Intent): List<Activity> {
        var next: Intent? = intent
        val screens = ArrayList<Activity>()
        while (next != null) {
            // Only explicit intents can be followed, since the class comes from the component.
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            // setup() takes the activity through create, start, resume and visible.
            val activity = Robolectric.buildActivity(type, next).setup().get()
            // Runs main-looper tasks that are already due, so a screen that starts the next one
            // from a posted task has done so.
            shadowOf(Looper.getMainLooper()).idle()
            screens.add(activity)
            // Null once a screen starts nothing more, which ends the loop. Reading it also takes
            // it off the queue.
            next = shadowOf(activity).nextStartedActivity
        }
        return screens
    }

    /** The texts of the visible text views, top to bottom. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            // isShown is false if this view or any parent is hidden, so hidden subtrees are
            // skipped.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Prints the screen's class and texts and writes a PNG of it under target/screens. */
    fun report(activity: Activity, name: String) {
        println("Screen: ${activity.javaClass.name}")
        texts(activity).forEach { println("  text: $it") }
        val root = activity.window.decorView
        // The decor view must already be laid out; a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        // The path is relative to the working directory of the test run.
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: ${file.path}")
    }
}
