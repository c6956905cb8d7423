/*
 * Tests widgets on their own, with no screen around them. They cover the seat map's marking and
 * tap rules, the card expiry field's format and checks, and the season-pass countdown measured
 * against FraudPrevention's server clock. They also cover the merchandise group and item views
 * with their quantity counters. Each test builds its widget and feeds it model objects or text. It
 * then reads back colours, statuses, texts, measured widths or listener calls. resetServerClock
 * runs after each test because the countdown test moves that shared clock.
 */
package com.selsabex.ui.view

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonBarBinding
import app.databinding.MerchandiseDetailBinding
import app.databinding.QuantityBinding
import com.selsabex.data.model.Area
import com.selsabex.data.model.Merchandise
import com.selsabex.data.model.MerchandiseModifier
import com.selsabex.data.model.VistaId
import com.selsabex.ui.merchandise.MerchandiseActionResult
import com.selsabex.ui.merchandise.MerchandiseItemView
import com.selsabex.ui.merchandise.MerchandiseContainerView
import com.selsabex.R
import android.view.LayoutInflater
import com.selsabex.data.model.Row
import com.selsabex.data.model.Seat
import com.selsabex.ui.view.seatlayout.AdaSeat
import com.selsabex.ui.view.seatlayout.RippleView
import com.selsabex.ui.view.seatlayout.SeatListener
import com.selsabex.ui.view.seatlayout.SeatView
import com.selsabex.ui.view.seatlayout.SeatView.SeatStatus
import com.selsabex.ui.view.seatlayout.photoview.PhotoView
import com.selsabex.ui.view.seatlayout.tooltip.ToolTipRelativeLayout
import com.selsabex.data.repository.Repository
import com.selsabex.ui.view.beldaVex.BeldaVexCountdownTimerView
import app.fraud.FraudPrevention
import android.app.Activity
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The widget rules the seat-selection, checkout and season-pass jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    /** One row as the API sends it: seats 1-3, an aisle, then a wheelchair space. */
    private fun seatMap(): Pair<List<Area>, Array<Array<AdaSeat?>>> {
        // Builds a Seat at column col. A null number also gives a null id, which is how the aisle
        // gap is made.
        fun seat(col: Int, number: String?, status: String, style: String, description: String = "") =
            Seat(number?.let { "0-0-$col" }, number, 0, 0, col, 0, 0, 0, 0, 0, 0, status, description, style, "NONE", emptyList())
        val seats = listOf(
            seat(0, "1", "EMPTY", "NORMAL"), seat(1, "2", "SOLD", "NORMAL"), seat(2, "3", "CHOSEN", "NORMAL"),
            seat(3, null, "NONE", "NONE"), seat(4, "4", "EMPTY", "HANDICAP", "Wheelchair space")
        )
        // One area with a single row A that holds all five seats.
        val areas = listOf(Area(1, seats.size, true, listOf(Row("A", seats))))
        // The grid mirrors the seats by column. Each AdaSeat copies the fields the seat view
        // reads, and its status, style and table style strings are parsed through SeatView's own
        // parsers.
        val grid = arrayOf(Array<AdaSeat?>(seats.size) { i ->
            AdaSeat().apply {
                id = seats[i].id; rowNumber = "A"; seatNumber = seats[i].seatNumber; columnIndex = i
                // A missing description becomes an empty string.
                seatDescription = seats[i].seatDescription ?: ""
                seatStatus = SeatView.parseSeatStatus(seats[i].seatStatus)
                seatStyle = SeatView.parseSeatStyle(seats[i].seatStyle)
                tableStyle = SeatView.parseTableStyle(seats[i].tableStyle)
            }
        })
        return areas to grid
    }

    /**
     * Records what the seat view reports: each selection count with its maximum, how many times
     * the limit was hit, and the last button state.
     */
    private class Listener : SeatListener {
        val changes = mutableListOf<Pair<Int, Int>>()
        var limitReached = 0
        var buttonEnabled: Boolean? = null
        override fun onSeatLimitReached() { limitReached++ }
        override fun onSeatsSelectionChanged(selectedSeats: Int, maxSelectedSeats: Int) { changes.add(selectedSeats to maxSelectedSeats) }
        override fun onButtonStateChanged(enableButton: Boolean) { buttonEnabled = enableButton }
        override fun onSeatsCleared() {}
    }

    /** A finger tap on the photo view over [seat]'s center. */
    private fun tap(photo: PhotoView, seat: AdaSeat) {
        // displayRect is where the drawable sits in the view after PhotoView fits it. scale turns
        // the seat's centre from drawable pixels into view pixels. For example, a drawable 1600
        // wide shown 800 wide gives a scale of 0.5, so a centre x of 300 lands at left + 150.
        val rect = photo.displayRect!!
        val scale = rect.width() / photo.drawable.intrinsicWidth
        val x = rect.left + seat.center.x * scale
        val y = rect.top + seat.center.y * scale
        val t = SystemClock.uptimeMillis()
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Idling the main looper for 500 ms runs the work the touch posted before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun seatMapMarksSeatsAsTheMapSaysAndTakesTapsUpToTheLimit() {
        val photo = PhotoView(context)
        val tooltip = ToolTipRelativeLayout(context)
        val root = FrameLayout(context).apply { addView(photo); addView(tooltip) }
        val zoom = View(context)
        val seatView = SeatView()
        val listener = Listener()
        // The same view fills both zoom slots. Its visibility is checked after loading.
        seatView.attachViews(photo, tooltip, zoom, zoom, RippleView(context))
        seatView.seatListener = listener
        // Measured and laid out at 800 by 600, so that PhotoView has a display rect for tap.
        root.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 800, 600)

        val (areas, grid) = seatMap()
        // Destructured in column order: seat 1 free, seat 2 sold, seat 3 held, the aisle, then the
        // wheelchair space.
        val (free, sold, held, aisle, wheelchair) = grid[0].toList()
        // The 2 is the selection limit, as the reported 1 to 2 below shows.
        seatView.loadSeats(areas, grid, false, 2)

        // The caller's held seat starts chosen; each kind of seat has its own colour.
        assertEquals(listOf(held), seatView.selectedSeatsKt())
        // The held seat is reported at load as one chosen out of two.
        assertEquals(1 to 2, listener.changes.last())
        assertEquals(true, listener.buttonEnabled)
        assertEquals(SeatView.COLOR_FREE, SeatView.colorOf(free!!))
        assertEquals(SeatView.COLOR_TAKEN, SeatView.colorOf(sold!!))
        assertEquals(SeatView.COLOR_CHOSEN, SeatView.colorOf(held!!))
        assertEquals(SeatView.COLOR_WHEELCHAIR, SeatView.colorOf(wheelchair!!))
        assertEquals(View.VISIBLE, zoom.visibility)

        // A taken seat cannot be chosen; its tooltip says so.
        tap(photo, sold)
        assertEquals(SeatStatus.SOLD, sold.seatStatus)
        assertEquals(listOf(held), seatView.selectedSeatsKt())
        // The tooltip is the first child of the tooltip layout. The same TextView is read again
        // after the next tap.
        val tip = tooltip.getChildAt(0) as TextView
        // The message is checked only by its start and its end.
        assertTrue(tip.text.toString(), tip.text.startsWith("Row A, Seat 2") && tip.text.endsWith("Unavailable"))

        // The wheelchair space is chosen and reported; its tooltip names it.
        tap(photo, wheelchair)
        assertEquals(listOf(held, wheelchair), seatView.selectedSeatsKt())
        assertEquals(SeatView.COLOR_CHOSEN, SeatView.colorOf(wheelchair))
        assertEquals(2 to 2, listener.changes.last())
        assertTrue(tip.text.contains("Wheelchair space"))

        // At the limit a free seat is refused and the limit is reported.
        tap(photo, free)
        // A third seat would make three against a limit of two. So the limit is reported once, and
        // the free seat stays EMPTY.
        assertEquals(1, listener.limitReached)
        assertEquals(SeatStatus.EMPTY, free.seatStatus)

        // Tapping a chosen seat gives it back; the aisle takes no taps.
        tap(photo, held)
        assertEquals(SeatStatus.EMPTY, held.seatStatus)
        assertEquals(listOf(wheelchair), seatView.selectedSeatsKt())
        // Counts the changes before tapping the aisle. An unchanged count shows that the tap was
        // ignored.
        val changes = listener.changes.size
        tap(photo, aisle!!)
        assertEquals(changes, listener.changes.size)
    }

    @Test
    fun expiryFieldFormatsMonthYearAndRefusesPastOrImpossibleDates() {
        val expiry = DateEditText(context, null)
        expiry.setText("5")
        // A lone 5 can only be month 05, so the field pads it and adds the slash.
        assertEquals("05/", expiry.text.toString())
        // Cleared first, so 13 is read as fresh input.
        expiry.setText("")
        expiry.setText("13")
        // 13 is no month: the 1 becomes month 01, and the 3 starts the year.
        assertEquals("01/3", expiry.text.toString())

        // The year as two digits, as the field holds it.
        val thisYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) % 100
        expiry.setText(String.format("12/%02d", thisYear))
        // December of this year has not ended, so it is valid, and month reads back 12.
        assertTrue(expiry.validate())
        assertEquals(12, expiry.month)
        expiry.setText(String.format("12/%02d", thisYear - 1))
        assertEquals(false, expiry.validate())
        // Month 00 is refused even with a year far ahead.
        expiry.setText("00/99")
        assertEquals(false, expiry.validate())
    }

    @Test
    fun expiryFieldTakesASlashTypedFirstAndRefusesAMonthAlreadyPast() {
        val expiry = DateEditText(context, null)
        expiry.setText("/")
        expiry.setText("//")
        // The slash typed first is kept, and a second one is dropped.
        assertEquals("/", expiry.text.toString())
        // Last month (in January, last December) has ended: the card has expired.
        val lastMonth = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, -1) }
        // Calendar.MONTH is 0-based, so + 1 writes last month as the field expects it.
        expiry.setText(String.format("%02d/%02d", lastMonth.get(java.util.Calendar.MONTH) + 1, lastMonth.get(java.util.Calendar.YEAR) % 100))
        assertEquals(false, expiry.validate())
    }

    /**
     * Sets the server clock back to the device's now, because the countdown test moves it forward.
     */
    @After
    fun resetServerClock() = FraudPrevention.setMotherTime(DateTime.now())

    @Test
    fun seasonPassCountdownCountsDownByTheServerClockAndStopsAtActivation() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The repository's strings, as the app's string retriever reads them.
        val repository = java.lang.reflect.Proxy.newProxyInstance(Repository::class.java.classLoader, arrayOf(Repository::class.java)) { _, method, args ->
            when (method.name) {
                "getString" -> activity.getString(args[0] as Int)
                "getQuantityString" -> activity.resources.getQuantityString(args[0] as Int, args[1] as Int)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as Repository
        // The view gets the repository for its strings and the activity it runs in.
        val view = BeldaVexCountdownTimerView(activity, null)
        view.repository = repository
        view.activity = activity
        // Sleeps 400 ms of real time so the clock moves, then runs the main looper's pending work.
        // Returns the title, subtitle, value and footer texts, which the checks read as days,
        // hours, minutes and seconds.
        fun shown(): List<String> {
            Thread.sleep(400)
            shadowOf(Looper.getMainLooper()).idle()
            return with(view.binding) { listOf(titleText, subtitleText, valueText, footerText).map { it.text.toString() } }
        }

        // Activation is 1 day, 2 h, 3 min and 30 s after the server's now, so the view first shows
        // 01, 02 and 03.
        val activation = FraudPrevention.now().plusDays(1).plusHours(2).plusMinutes(3).plusSeconds(30)
        view.activationDate = activation
        val first = shown()
        assertEquals(listOf("01", "02", "03"), first.take(3))
        // The seconds fall a little below 30, because real time passes in setup and in the sleep.
        assertTrue(first[3], first[3].toInt() in 28..30)

        // The server's clock is a day and 20 s ahead of the device's: a day and 20 s fewer remain.
        FraudPrevention.setMotherTime(DateTime.now().plusDays(1).plusSeconds(20))
        // With the clock a day and 20 s ahead, 1 d 2 h 3 min 30 s minus 1 d 20 s leaves 0 d 2 h 3
        // min and about 10 s.
        val later = shown()
        assertEquals(listOf("00", "02", "03"), later.take(3))
        assertTrue(later[3], later[3].toInt() in 8..10)

        // Once the server's clock reaches activation the timer stops; the last values stay.
        FraudPrevention.setMotherTime(activation.plusSeconds(1))
        val stopped = shown()
        assertEquals(listOf("00", "02", "03"), stopped.take(3))
        assertTrue(stopped[3], stopped[3].toInt() in 7..10)
        // A read after another pause matches the last one, so the timer has stopped ticking.
        assertEquals(stopped, shown())
        // A new activation date starts a new countdown on the same view.
        view.activationDate = activation.plusDays(1)
        // Activation moves one day later, with the clock 1 s past the old activation, so about 23
        // h 59 min remain.
        assertEquals(listOf("00", "23", "59"), shown().take(3))
    }

    @Test
    fun aMerchandiseGroupListsItsItemsOneUnderAnother() {
        // Inflated with a parent for its layout params but not attached to it.
        val group = LayoutInflater.from(context).inflate(R.layout.item_merchandise_group, FrameLayout(context), false)
        val container = group.findViewById<MerchandiseContainerView>(R.id.merchandiseGroupContainer)
        container.setMerchandiseData(listOf("pizza", "soda").map {
            Merchandise(null, null, VistaId(it, 0, 0), it, null, null, 600, 5, 0, 0, emptyList(), false, null, 0, 2, 0, 0, true)
        }, false)
        // Width fixed at 320 and height left unbounded, so the items can stack.
        group.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Each item takes the group's whole width (side by side, the first took it all).
        assertEquals(listOf(320, 320), (0 until container.childCount).map { container.getChildAt(it).measuredWidth })
    }

    @Test
    fun merchandiseItemCountsItsOwnQuantityOrEachModifierApart() {
        // The first button of a counter's button bar is the plus button.
        fun plus(modifier: QuantityModifierView) =
            DataBindingUtil.getBinding<ButtonBarBinding>(modifier.getChildAt(0))!!.firstButton.performClick()
        // A modifier with its id as both its id and its name.
        fun modifier(id: String) = MerchandiseModifier(null, VistaId(id, 0, 0), id, 150, 5, 0)
        // At most 2 a seat; one seat booked.
        fun item(modifiers: List<MerchandiseModifier>) =
            Merchandise(null, null, VistaId("popcorn", 0, 0), "Popcorn", null, null, 600, 5, 0, 0, modifiers, false, null, 0, 2, 0, 0, true)
        // Each change as quantity, whether it came from a modifier, and the id.
        val changes = mutableListOf<Triple<Int, Boolean, String>>()
        var selected: List<MerchandiseActionResult> = emptyList()
        // Merged from each selected-merch callback, keyed by id, as a pair of selected and count.
        val kept = HashMap<String, Pair<Boolean, Int>>()
        // Binds with parent id popcorn and one seat booked. The condition listener's last
        // selection is kept in selected.
        fun bound(merchandise: Merchandise) = MerchandiseItemView(context).apply {
            bind(merchandise, "popcorn", object : MerchandiseItemView.MerchandiseSelectedListListener {
                override fun onSelectedMerchChanged(selectedMerch: HashMap<String, Pair<Boolean, Int>>) = kept.putAll(selectedMerch)
            }, 1, object : MerchandiseItemView.MerchandiseConditionListener {
                override fun onMerchandiseConditionChanged(selectedMerchandise: List<MerchandiseActionResult>, merchandiseIndex: Int) { selected = selectedMerchandise }
            })
            setQuantityChanged { quantity, change, id -> changes += Triple(quantity, change, id) }
        }

        // Without modifiers the item's own counter counts.
        val plain = item(emptyList())
        val plainDetail = DataBindingUtil.getBinding<MerchandiseDetailBinding>(bound(plain).getChildAt(0))!!
        // Two plus taps take the item's own quantity to 2, the limit for one seat.
        repeat(2) { plus(plainDetail.quantityModifier) }
        assertEquals(2, plain.quantityOnOrder)
        assertEquals(Triple(2, false, "popcorn"), changes.last())
        assertEquals(listOf(VistaId("popcorn", 0, 0) to 2), selected)
        // Two for one seat is within the limit of 2.
        assertTrue(plain.areConditionsSatisfied(1))

        // With modifiers each has its own counter, and the item's is hidden.
        val flavoured = item(listOf(modifier("butter"), modifier("salt")))
        val flavouredView = bound(flavoured)
        val detail = DataBindingUtil.getBinding<MerchandiseDetailBinding>(flavouredView.getChildAt(0))!!
        assertEquals(View.GONE, detail.quantityModifier.visibility)
        // The item's button opens its modifiers' counters.
        var opened = 0
        flavouredView.setModifiersVisibilityChanged { opened++ }
        assertEquals(View.GONE, detail.optionsLayout.visibility)
        detail.addButton.performClick()
        assertEquals(View.VISIBLE, detail.optionsLayout.visibility)
        assertEquals(1, opened)
        // One QuantityBinding for each modifier row, in the modifiers' order.
        val rows = (0 until detail.optionsLayout.childCount).map { DataBindingUtil.getBinding<QuantityBinding>(detail.optionsLayout.getChildAt(it))!! }
        assertEquals(listOf("butter", "salt"), rows.map { it.titleText.text.toString() })
        repeat(2) { plus(rows[0].quantityView) }
        plus(rows[1].quantityView)
        // Modifier changes carry true, and each modifier counts from 1 on its own.
        assertEquals(listOf(Triple(1, true, "butter"), Triple(2, true, "butter"), Triple(1, true, "salt")), changes.takeLast(3))
        assertEquals(listOf(VistaId("butter", 0, 0) to 2, VistaId("salt", 0, 0) to 1), selected)
        // kept now shows salt as selected, with a count of 1.
        assertEquals(true to 1, kept["salt"])
        // Three in all is over the limit of 2 for one seat.
        assertTrue(!flavoured.areConditionsSatisfied(1))
    }
}
