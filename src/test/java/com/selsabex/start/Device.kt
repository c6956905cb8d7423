package com.selsabex.start

import android.app.Activity
import android.app.Dialog
import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.selsabex.ui.view.seatlayout.AdaSeat
import com.selsabex.ui.view.seatlayout.SeatView
import com.selsabex.ui.view.seatlayout.photoview.PhotoView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.nio.ByteBuffer
import java.util.TimeZone
import java.util.UUID
import java.time.Duration

/**
 * The device's stand-in for the start command and the start test: it launches the app's launcher
 * activity under the Application the manifest names, follows the activities the app starts and the
 * ones it finishes, and plays user steps as a finger does (see [step]): it touches only what is shown,
 * enabled and on screen, and the app's clock moves as time passes. It does the host's part only.
 * Each screen is printed (activity, fragments, visible texts and fields) and drawn into a PNG under [out].
 * A test that plays steps runs in native graphics (@GraphicsMode NATIVE), as the start does: there texts have their size.
 */
class Device(private val out: File?, private val log: (String) -> Unit = ::println, private val console: (String, String) -> Unit = { _, _ -> },
             private val offline: () -> Unit = {}) {
    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val stopped = HashSet<ActivityController<out Activity>>()
    private val started = HashMap<Activity, Intent>() // the Intent each was started with: Android routes its result by that request
    private var shots = 0
    val activity: Activity? get() = stack.lastOrNull()?.get()

    /** Taps the launcher icon: the activity of the manifest's MAIN / LAUNCHER filter. */
    fun launch() {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        main.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A phone with Bluetooth LE, switched on.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        start(main)
        settle(200)
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        stack.lastOrNull()?.let { if (!it.get().isFinishing && stopped.add(it)) it.pause().stop() }
        stack += Robolectric.buildActivity(cls, Intent(intent)).setup().also { started[it.get()] = intent } // its own copy, as Android delivers
    }

    /**
     * Lets [ms] of real time pass and moves the app's clock (SystemClock, the main looper's time) as far,
     * running what falls due on the main looper and following started and finished activities.
     */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        var last = System.currentTimeMillis()
        do {
            Thread.sleep(20)
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
        } while (follow() || now < end) // an activity started or resumed gets its first frames too
    }

    /** Starts the activities the app started and closes the finished ones; whether any was. */
    private fun follow(): Boolean {
        var moved = false
        while (true) {
            val next = shadowOf(app).nextStartedActivity
            if (next?.component != null) { start(next); moved = true; continue }
            val done = stack.filter { it.get().isFinishing }
            if (done.isEmpty()) return moved
            moved = true
            val top = stack.last()
            val finished = top.get().takeIf { top in done }
            val result = finished?.let { Triple(started.remove(it), shadowOf(it).resultCode, shadowOf(it).resultIntent) }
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

    private val pages = HashMap<android.webkit.WebView, String>()

    /**
     * The web engine's part, which Robolectric's WebView leaves out: each page an activity's web view is
     * given is reported to its clients as loaded (progress 100, page finished), once.
     */
    private fun loadPages() {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        for (web in (activity?.window?.decorView?.let { all(it) } ?: emptyList()).filterIsInstance<android.webkit.WebView>()) {
            val url = shadowOf(web).lastLoadedUrl ?: continue
            if (pages.put(web, url) == url) continue
            log("   page loaded: $url")
            shadowOf(web).webChromeClient?.onProgressChanged(web, 100)
            shadowOf(web).webViewClient?.onPageFinished(web, url)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The window a finger reaches: a shown dialog, else the activity. */
    private fun root(): View? = dialog()?.window?.decorView ?: activity?.window?.decorView

    /**
     * Runs one step: `tap <id name, text, hint or description>`, `type <field's id name, hint or label> <text>`,
     * `seat <row><number>`, `swipe <text>`, `back`, `wait <ms>`, `clock <ms>`, `show`, `offline` (the API server stops), `restart`,
     * `allow` (the permission dialog's Allow), `beacon <uuid>` (a beacon heard), `config <key> <json>` (the
     * Remote Config console publishes that value), `clear <field>` (its text deleted), `zone <time zone id>` (the phone's time zone changed).
     */
    fun step(line: String) {
        val words = line.trim().split(Regex("\\s+"))
        val rest = line.trim().substringAfter(' ').trim()
        log("> ${line.trim()}")
        when (words[0]) {
            "tap" -> find(rest).let { v -> touch(Rect().also { v.getGlobalVisibleRect(it) }.let { floatArrayOf(it.exactCenterX(), it.exactCenterY()) }) }
            "type" -> type(words.drop(1))
            "clear" -> type(words.drop(1) + "") // the field's text deleted: it is typed empty
            "seat" -> seat(rest)
            "swipe" -> swipe(rest)
            "back" -> dialog()?.onBackPressed() ?: (activity as? androidx.activity.ComponentActivity)
                ?.onBackPressedDispatcher?.onBackPressed() ?: activity?.onBackPressed()
            "wait" -> settle(words[1].toLong())
            "clock" -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(words[1].toLong())); settle(300) }
            "show" -> {}
            "offline" -> offline()
            "restart" -> restart()
            "allow" -> allow()
            "beacon" -> beacon(words[1])
            "config" -> console(words[1], rest.substringAfter(' ').trim())
            "zone" -> zone(words[1])
            else -> error("unknown step: $line")
        }
        settle(300)
        loadPages()
        screen()
    }

    /**
     * The app's process ends and the launcher starts it again: the activities go and the Application is
     * created anew, with a new singleton component (nothing the last run held in memory; what it stored stays).
     */
    private fun restart() {
        for (c in stack.reversed()) if (stopped.remove(c)) c.destroy() else c.pause().stop().destroy()
        stack.clear()
        // The process lifecycle stops 700 ms after the last activity (ProcessLifecycleOwner's delay), so the new
        // process's first activity starts it again (ON_START), as a new process's does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        val hilt = app.javaClass.superclass
        val manager = hilt.getDeclaredField("componentManager").apply { isAccessible = true }.get(app)
        manager.javaClass.getDeclaredField("component").apply { isAccessible = true }.set(manager, null)
        hilt.getDeclaredField("injected").apply { isAccessible = true }.setBoolean(app, false)
        timber.log.Timber.uprootAll()
        app.onCreate()
        launch()
    }

    private var answered: Any? = null

    /** The system's permission dialog, answered Allow: what the top activity last asked for is granted (precise location with approximate, as Android grants it) and handed back. */
    private fun allow() {
        val a = activity ?: fail("no screen")
        val asked = shadowOf(a).lastRequestedPermission?.takeIf { it !== answered } ?: fail("no permission asked")
        answered = asked
        val perms = asked.requestedPermissions
        shadowOf(app).grantPermissions(*perms)
        if (Manifest.permission.ACCESS_FINE_LOCATION in perms) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        ReflectionHelpers.setField(a, "mHasCurrentPermissionsRequest", false) // as the system's answer does
        a.onRequestPermissionsResult(asked.requestCode, perms, IntArray(perms.size) { PackageManager.PERMISSION_GRANTED })
    }

    /** The user sets the phone's time zone: as Android does, the process's default zone changes and TIMEZONE_CHANGED goes to the receivers. */
    private fun zone(id: String) {
        if (id !in TimeZone.getAvailableIDs()) fail("no time zone $id")
        TimeZone.setDefault(TimeZone.getTimeZone(id))
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra(Intent.EXTRA_TIMEZONE, id))
    }

    /** The phone's Bluetooth hears an iBeacon that advertises the proximity UUID [uuid] (a cinema's beacon), in the scans the app runs. */
    private fun beacon(uuid: String) {
        val id = UUID.fromString(uuid)
        val record = byteArrayOf(2, 1, 6, 0x1A, 0xFF.toByte(), 0x4C, 0, 2, 0x15) +
            ByteBuffer.allocate(21).putLong(id.mostSignificantBits).putLong(id.leastSignificantBits).put(byteArrayOf(0, 1, 0, 1, -59)).array()
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        val result = ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"),
            ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes", ReflectionHelpers.ClassParameter.from(ByteArray::class.java, record)), -60, SystemClock.elapsedRealtimeNanos())
        val callbacks = shadowOf(adapter.bluetoothLeScanner).scanCallbacks
        if (callbacks.isEmpty()) fail("no Bluetooth scan runs")
        callbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    fun run(script: File) {
        launch()
        screen()
        script.readLines().map { it.replace(Regex("#(?!\\d+(\\s|$)).*"), "").trim() }.filter { it.isNotEmpty() }.forEach { step(it) }
    }

    /** Why a finger can't use [v] (null when it can): shown, enabled, with at least 1 px of it on screen. */
    private fun unreachable(v: View): String? {
        val r = Rect()
        var clicks: View? = v
        while (clicks != null && !clicks.isClickable) clicks = clicks.parent as? View
        return when {
            !v.isShown -> "not shown"
            !v.isEnabled || clicks?.isEnabled == false -> "disabled"
            !v.getGlobalVisibleRect(r) || r.width() < 1 || r.height() < 1 -> "${v.width}x${v.height} px, ${if (v.width > 0 && v.height > 0) "off screen" else "no size"}"
            else -> null
        }
    }

    private fun name(v: View): String? = if (v.id <= 0) null else runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull()

    /**
     * The view a finger taps for [key]: by id name, else by text, hint or content description (whole, a button
     * first, then the start); it must be shown, enabled and on screen, or the step fails and says what the screen shows.
     * A disabled view named whole fails the step. `<key> #N` is the Nth on screen that the key names, in screen order.
     */
    fun find(key: String): View {
        val nth = Regex("(.+?)\\s+#(\\d+)").matchEntire(key)?.destructured?.let { (k, n) -> k to n.toInt() }
        val all = views(root() ?: fail("no screen"))
        fun TextView.hintText() = hint?.toString()?.trim() ?: ""
        val named = { k: String, same: (String) -> Boolean -> all.filter { v -> name(v) == k || listOfNotNull((v as? TextView)?.text?.toString()?.trim(),
            (v as? TextView)?.hintText(), v.contentDescription?.toString()?.trim()).any(same) } }
        if (nth != null) {
            val (k, n) = nth
            val on = named(k) { it.equals(k, true) }.ifEmpty { named(k) { it.startsWith(k, true) } }.filter { unreachable(it).let { why -> why == null || why == "disabled" } }
                .map { v -> v to Rect().also { v.getGlobalVisibleRect(it) } }.sortedWith(compareBy({ it.second.top }, { it.second.left })).map { it.first }
            val v = on.getOrNull(n - 1) ?: fail("'$key' asked, ${on.size} '$k' on screen")
            return v.also { unreachable(it)?.let { why -> fail("'$key' is $why (${v.javaClass.simpleName})") } }
        }
        val whole = named(key) { it.equals(key, true) }.sortedBy { if (name(it) == key) 0 else if (it is Button) 1 else 2 }
        val found = whole + named(key) { it.startsWith(key, true) }
        whole.firstOrNull { unreachable(it) == null }?.let { return it }
        whole.firstOrNull { unreachable(it) == "disabled" }?.let { fail("'$key' is disabled (${it.javaClass.simpleName})") }
        found.firstOrNull { unreachable(it) == null }?.let { return it }
        found.firstOrNull()?.let { fail("'$key' is ${unreachable(it)} (${it.javaClass.simpleName})") }
        fail("no '$key' to tap")
    }

    /** `type <key> <text>`: the longest leading words that name a field (id name, hint, or the label before it) are its key. */
    private fun type(words: List<String>) {
        val all = views(root() ?: fail("no screen"))
        val fields = all.filterIsInstance<EditText>()
        fun field(key: String, same: (String, String) -> Boolean): EditText? = fields.firstOrNull { name(it) == key || same(it.hint?.toString()?.trim() ?: "", key) }
            ?: all.indexOfFirst { it is TextView && it !is EditText && same(it.text.toString().trim(), key) }.takeIf { it >= 0 }
                ?.let { label -> all.drop(label).firstOrNull { it is EditText } as EditText? }
        for (same in listOf<(String, String) -> Boolean>({ a, b -> a.equals(b, true) }, { a, b -> a.startsWith(b, true) }))
            for (n in words.size - 1 downTo 1) {
                val key = words.take(n).joinToString(" ")
                val field = field(key, same) ?: continue
                unreachable(field)?.let { fail("field '$key' is $it") }
                field.requestFocus()
                field.setText(words.drop(n).joinToString(" "))
                return
            }
        fail("no field '${words.firstOrNull()}...' to type in")
    }

    /** Touches the seat map where it draws the seat (its bounds on the map's picture, through the picture's matrix). */
    private fun seat(name: String) {
        val (row, number) = Regex("([A-Za-z]+)(\\d+)").matchEntire(name)?.destructured ?: fail("a seat is <row><number>, e.g. C7")
        val map = views(root() ?: fail("no screen")).filterIsInstance<PhotoView>().firstOrNull { it.drawable != null } ?: fail("no seat map")
        val seats = field<Array<Array<AdaSeat?>>>(field<SeatView>(map, "photoTapListener"), "grid").flatMap { it.filterNotNull() }
        val seat = seats.firstOrNull { it.rowNumber.equals(row, true) && it.seatNumber == number && it.bounds != null }
            ?: fail("no seat $name; rows: ${seats.mapNotNull { it.rowNumber }.distinct()}")
        val at = floatArrayOf(seat.bounds!!.exactCenterX(), seat.bounds!!.exactCenterY()).also { map.imageMatrix.mapPoints(it) }
        val r = Rect().also { map.getGlobalVisibleRect(it) }
        val xy = IntArray(2).also { map.getLocationInWindow(it) }.let { floatArrayOf(it[0] + at[0], it[1] + at[1]) }
        if (!r.contains(xy[0].toInt(), xy[1].toInt())) fail("seat $name is drawn off screen")
        touch(xy)
        settle(ViewConfiguration.getDoubleTapTimeout() + 100L) // the map takes a tap once no second tap follows
    }

    /** Drags the shown lists and pagers, each forward then back, until [text] shows. */
    private fun swipe(text: String) {
        fun shows() = texts().any { it.startsWith(text, true) }
        if (shows()) return
        val lists = views(root() ?: fail("no screen")).filter { v -> unreachable(v) == null && (-1..1 step 2).any { v.canScrollVertically(it) || v.canScrollHorizontally(it) } }
        for (list in lists) for (dir in intArrayOf(1, -1)) {
            val across = list.canScrollHorizontally(1) || list.canScrollHorizontally(-1)
            var n = 0
            while (!shows() && n++ < 20 && list.isShown && (if (across) list.canScrollHorizontally(dir) else list.canScrollVertically(dir))) {
                val r = Rect().also { list.getGlobalVisibleRect(it) }
                val d = (if (across) r.width() else r.height()) / 3f * dir
                drag(r.exactCenterX(), r.exactCenterY(), if (across) d else 0f, if (across) 0f else d)
                settle(300)
            }
            if (shows()) return
        }
        fail("'$text' shows in no list")
    }

    /** A finger down at [xy] and up again, through the window on top. */
    private fun touch(xy: FloatArray) {
        val t = SystemClock.uptimeMillis()
        event(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1])
        event(t, t, MotionEvent.ACTION_UP, xy[0], xy[1])
    }

    /** A finger put down at (x + dx, y + dy), moved to (x - dx, y - dy), held there (so no fling) and lifted. */
    private fun drag(x: Float, y: Float, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        event(t, t, MotionEvent.ACTION_DOWN, x + dx, y + dy)
        for (i in 1..10) event(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx - dx * i / 5, y + dy - dy * i / 5)
        event(t, t + 300, MotionEvent.ACTION_MOVE, x - dx, y - dy)
        event(t, t + 300, MotionEvent.ACTION_UP, x - dx, y - dy)
    }

    private fun event(down: Long, time: Long, action: Int, x: Float, y: Float) {
        val e = MotionEvent.obtain(down, time, action, x, y, 0)
        dialog()?.dispatchTouchEvent(e) ?: activity?.dispatchTouchEvent(e)
        e.recycle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(owner: Any, name: String): T = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    private fun fail(why: String): Nothing =
        error("$why on ${activity?.javaClass?.simpleName}${dialog()?.let { " + dialog" } ?: ""}; texts: ${texts()}; fields: ${fields()}")

    private fun views(v: View): List<View> = if (!v.isShown) emptyList() else
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun seen(): List<View> = (root()?.let { views(it) } ?: emptyList()).filter { unreachable(it).let { why -> why == null || why == "disabled" } }

    /** The texts on screen (at least 1 px of them shown), in the window on top; what fields hold is in [fields]. */
    fun texts(): List<String> = seen().filter { it is TextView && it !is EditText }.map { (it as TextView).text.toString().trim() }.filter { it.isNotEmpty() }

    /** The fields on screen, by their hint (or id name), with what they hold. */
    fun fields(): List<String> = seen().filterIsInstance<EditText>().map { "${it.hint ?: name(it) ?: "?"}=${it.text}" }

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
        fields().takeIf { it.isNotEmpty() }?.let { log("   fields: $it") }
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
