package com.selsabex.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The device's stand-in for the start command and the start test: it launches the app's launcher
 * activity under the Application the manifest names, follows the activities the app starts and the
 * ones it finishes, and plays user steps (tap a view by id name or text, type into a view, back,
 * wait). It does the host's part only. Each screen is printed (activity, fragments, visible texts)
 * and drawn into a PNG under [out].
 */
class Device(private val out: File?, private val log: (String) -> Unit = ::println) {
    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val stopped = HashSet<ActivityController<out Activity>>()
    private var shots = 0
    val activity: Activity? get() = stack.lastOrNull()?.get()

    /** Taps the launcher icon: the activity of the manifest's MAIN / LAUNCHER filter. */
    fun launch() {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        main.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        start(main)
        settle(200)
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        stack.lastOrNull()?.let { if (!it.get().isFinishing && stopped.add(it)) it.pause().stop() }
        stack += Robolectric.buildActivity(cls, intent).setup()
    }

    /** Lets [ms] of real time pass, running the main looper and following started and finished activities. */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            follow()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        follow()
    }

    private fun follow() {
        while (true) {
            val next = shadowOf(app).nextStartedActivity
            if (next?.component != null) { start(next); continue }
            val done = stack.filter { it.get().isFinishing }
            if (done.isEmpty()) break
            val top = stack.last()
            val finished = top.get().takeIf { top in done }
            val result = finished?.let { Triple(it.intent, shadowOf(it).resultCode, shadowOf(it).resultIntent) }
            for (c in done) {
                stack.remove(c)
                if (stopped.remove(c)) c.destroy() else c.pause().stop().destroy()
            }
            // As Android does, the activity below gets the finished one's result before it resumes.
            if (top in done) stack.lastOrNull()?.let {
                stopped.remove(it)
                it.restart()
                result?.let { (req, code, data) -> runCatching { shadowOf(it.get()).receiveResult(req, code, data) } }
                it.resume().topActivityResumed(true)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView, activity?.window?.decorView)

    /** Runs one step: `tap <id name or text>`, `type <id name> <text>`, `back`, `wait <ms>`, `show`. */
    fun step(line: String) {
        val words = line.trim().split(Regex("\\s+"), limit = 3)
        log("> ${line.trim()}")
        when (words[0]) {
            "tap" -> find(line.trim().substringAfter(' ')).performClick()
            "type" -> (find(words[1]) as EditText).setText(words.getOrElse(2) { "" })
            "back" -> dialog()?.onBackPressed() ?: (activity as? androidx.activity.ComponentActivity)
                ?.onBackPressedDispatcher?.onBackPressed() ?: activity?.onBackPressed()
            "wait" -> settle(words[1].toLong())
            "show" -> {}
            else -> error("unknown step: $line")
        }
        settle(300)
        screen()
    }

    fun run(script: File) {
        launch()
        screen()
        script.readLines().map { it.substringBefore('#').trim() }.filter { it.isNotEmpty() }.forEach { step(it) }
    }

    /** The view with the id of this name, else the visible one whose text is, or starts with, the given text. */
    fun find(key: String): View {
        val id = app.resources.getIdentifier(key, "id", app.packageName)
        for (root in roots()) {
            if (id != 0) root.findViewById<View>(id)?.takeIf { it.isShown }?.let { return it }
            views(root).firstOrNull { it is TextView && it.text.toString().trim().equals(key, true) }?.let { return clickable(it) }
            views(root).firstOrNull { it is TextView && it.text.toString().trim().startsWith(key, true) }?.let { return clickable(it) }
        }
        error("no view '$key' on ${activity?.javaClass?.simpleName}; texts: ${texts()}")
    }

    private fun clickable(v: View): View {
        var p: View? = v
        while (p != null && !p.isClickable) p = p.parent as? View
        return p ?: v
    }

    private fun views(v: View): List<View> = if (!v.isShown) emptyList() else
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun texts(): List<String> = roots().flatMap { views(it) }.filterIsInstance<TextView>()
        .map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    fun fragments(): List<String> {
        fun walk(fm: FragmentManager): List<Fragment> = fm.fragments.filter { it.isVisible }.flatMap { listOf(it) + walk(it.childFragmentManager) }
        return (activity as? FragmentActivity)?.let { walk(it.supportFragmentManager) }?.map { it.javaClass.simpleName } ?: emptyList()
    }

    /** Prints the screen and writes its PNG; returns the screen's texts. */
    fun screen(): List<String> {
        val a = activity
        val texts = texts()
        log("== screen ${++shots}: ${a?.javaClass?.name ?: "(none)"}" + (dialog()?.let { " + dialog ${it.javaClass.simpleName}" } ?: ""))
        log("   fragments: ${fragments()}")
        log("   texts: $texts")
        if (out != null && a != null) {
            out.mkdirs()
            val root = a.window.decorView
            val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
            root.draw(canvas)
            dialog()?.window?.decorView?.let { d ->
                canvas.save(); canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f); d.draw(canvas); canvas.restore()
            }
            val file = File(out, "%02d-%s.png".format(shots, a.javaClass.simpleName))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            log("   png: $file")
        }
        return texts
    }
}
