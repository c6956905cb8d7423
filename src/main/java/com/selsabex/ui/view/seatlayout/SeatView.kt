package com.selsabex.ui.view.seatlayout

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.widget.ImageView
import com.selsabex.data.model.Area
import com.selsabex.ui.view.seatlayout.photoview.OnPhotoTapListener
import com.selsabex.ui.view.seatlayout.photoview.PhotoView
import com.selsabex.ui.view.seatlayout.tooltip.ToolTipRelativeLayout
import javax.inject.Inject

/**
 * The seat map of a showtime: draws the seats of a seat grid into the photo view (free, taken,
 * chosen, wheelchair and companion seats each in their own colour), lets the user choose free
 * seats up to a limit by tapping them, shows a tooltip and a ripple for the tapped seat, and tells
 * its [seatListener] what changed.
 */
class SeatView @Inject constructor() : OnPhotoTapListener {

    enum class SeatStatus { EMPTY, SOLD, CHOSEN, BROKEN, NONE }

    enum class SeatStyle { NORMAL, HANDICAP, COMPANION, NONE }

    enum class TableStyle { NONE }

    enum class AisleType { LEFT, RIGHT, NONE }

    var seatListener: SeatListener? = null

    private var photoView: PhotoView? = null
    private var tooltipLayout: ToolTipRelativeLayout? = null
    private var rippleView: RippleView? = null
    private var zoomButtonContainer: View? = null

    private var grid: Array<Array<AdaSeat?>> = emptyArray()
    private var maxSelectedSeats = 0
    private var requireAllSeats = false
    private val selectedSeats = mutableListOf<AdaSeat>()
    private var mapWidth = 0
    private var mapHeight = 0

    fun attachViews(
        photoView: PhotoView,
        tooltipLayout: ToolTipRelativeLayout,
        zoomButton: View,
        zoomButtonContainer: View,
        rippleView: RippleView
    ) {
        this.photoView = photoView
        this.tooltipLayout = tooltipLayout
        this.rippleView = rippleView
        this.zoomButtonContainer = zoomButtonContainer
        photoView.setOnPhotoTapListener(this)
        zoomButton.setOnClickListener {
            photoView.setScale(if (photoView.scale > photoView.minimumScale) photoView.minimumScale else photoView.mediumScale)
        }
    }

    /**
     * Shows the seats of [grid] (rows of all [areas] in order). Seats the map gives as CHOSEN are
     * the caller's held seats and start chosen. At most [maxSelectedSeats] seats can be chosen;
     * with [requireAllSeats] the continue button needs exactly that many, else at least one.
     */
    fun loadSeats(areas: List<Area>, grid: Array<Array<AdaSeat?>>, requireAllSeats: Boolean, maxSelectedSeats: Int) {
        this.grid = grid
        this.requireAllSeats = requireAllSeats
        this.maxSelectedSeats = maxSelectedSeats
        selectedSeats.clear()
        tooltipLayout?.hideToolTip()

        // Areas are drawn one under the other with a gap between them.
        val areaStarts = areas.runningFold(0) { start, area -> start + area.rowCount }.toSet()
        var top = CELL / 2
        grid.forEachIndexed { r, row ->
            if (r > 0 && r in areaStarts) top += CELL / 2
            row.forEachIndexed { c, seat ->
                seat?.bounds = Rect(LABEL_WIDTH + c * CELL, top, LABEL_WIDTH + (c + 1) * CELL, top + CELL)
                if (seat?.seatStatus == SeatStatus.CHOSEN) selectedSeats.add(seat)
            }
            top += CELL
        }
        mapWidth = LABEL_WIDTH * 2 + (grid.maxOfOrNull { it.size } ?: 0) * CELL
        mapHeight = top + CELL / 2
        draw()
        zoomButtonContainer?.visibility = View.VISIBLE
        notifySelection()
    }

    /** The chosen seats, in the order they were chosen. */
    fun selectedSeatsKt(): List<AdaSeat> = selectedSeats.toList()

    override fun onPhotoTap(view: ImageView, pointerX: Float, pointerY: Float, tooltipX: Float, tooltipY: Float) {
        val x = (pointerX * mapWidth).toInt()
        val y = (pointerY * mapHeight).toInt()
        val seat = grid.asSequence().flatMap { it.asSequence() }
            .firstOrNull { it?.bounds?.contains(x, y) == true && it.seatStatus != SeatStatus.NONE && it.seatStyle != SeatStyle.NONE }
        if (seat == null) {
            tooltipLayout?.hideToolTip()
            return
        }
        when (seat.seatStatus) {
            SeatStatus.CHOSEN -> {
                seat.seatStatus = SeatStatus.EMPTY
                selectedSeats.remove(seat)
            }
            SeatStatus.EMPTY -> {
                if (selectedSeats.size >= maxSelectedSeats) {
                    seatListener?.onSeatLimitReached()
                } else {
                    seat.seatStatus = SeatStatus.CHOSEN
                    selectedSeats.add(seat)
                }
            }
            else -> {}
        }
        draw()
        val rect = photoView?.displayRect ?: RectF()
        val scale = if (mapWidth > 0) rect.width() / mapWidth else 1f
        rippleView?.startRipple(scale, seat, rect.left, rect.top)
        tooltipLayout?.showToolTip(describe(seat), rect.left + seat.center.x * scale, rect.top + seat.bounds!!.top * scale)
        notifySelection()
        if (selectedSeats.isEmpty()) seatListener?.onSeatsCleared()
    }

    private fun notifySelection() {
        seatListener?.onSeatsSelectionChanged(selectedSeats.size, maxSelectedSeats)
        seatListener?.onButtonStateChanged(
            if (requireAllSeats) selectedSeats.size == maxSelectedSeats else selectedSeats.isNotEmpty()
        )
    }

    private fun draw() {
        val view = photoView ?: return
        if (mapWidth == 0 || mapHeight == 0) return
        val bitmap = Bitmap.createBitmap(mapWidth, mapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val label = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.rgb(66, 66, 66)
            textSize = CELL / 2f
            textAlign = Paint.Align.CENTER
        }
        grid.forEach { row ->
            row.firstOrNull { !it?.rowNumber.isNullOrEmpty() }?.let { first ->
                val b = first.bounds!!
                canvas.drawText(first.rowNumber!!, LABEL_WIDTH / 2f, b.exactCenterY() + CELL / 6f, label)
            }
            row.forEach { seat ->
                val b = seat?.bounds ?: return@forEach
                if (seat.seatStatus == SeatStatus.NONE || seat.seatStyle == SeatStyle.NONE) return@forEach
                paint.color = colorOf(seat)
                val r = RectF(b).apply { inset(CELL / 10f, CELL / 10f) }
                canvas.drawRoundRect(r, CELL / 6f, CELL / 6f, paint)
                // Wheelchair spaces carry a white dot, companion seats a white bar.
                paint.color = Color.WHITE
                when (seat.seatStyle) {
                    SeatStyle.HANDICAP -> canvas.drawCircle(r.centerX(), r.centerY(), CELL / 6f, paint)
                    SeatStyle.COMPANION -> canvas.drawRect(r.left + CELL / 5f, r.centerY() - CELL / 16f, r.right - CELL / 5f, r.centerY() + CELL / 16f, paint)
                    else -> {}
                }
            }
        }
        view.setImageBitmap(bitmap)
    }

    companion object {
        /** A seat's cell in seat-map pixels, and the room for the row labels at each side. */
        private const val CELL = 48
        private const val LABEL_WIDTH = 48

        const val COLOR_FREE = 0xFF6F899F.toInt()
        const val COLOR_CHOSEN = 0xFFE53935.toInt()
        const val COLOR_TAKEN = 0xFFBDBDBD.toInt()
        const val COLOR_BROKEN = 0xFFE0E0E0.toInt()
        const val COLOR_WHEELCHAIR = 0xFF1E88E5.toInt()
        const val COLOR_COMPANION = 0xFF26A69A.toInt()

        /** The colour a seat is drawn in: chosen and unavailable seats whatever their style. */
        @JvmStatic
        fun colorOf(seat: AdaSeat): Int = when (seat.seatStatus) {
            SeatStatus.CHOSEN -> COLOR_CHOSEN
            SeatStatus.SOLD -> COLOR_TAKEN
            SeatStatus.BROKEN -> COLOR_BROKEN
            else -> when (seat.seatStyle) {
                SeatStyle.HANDICAP -> COLOR_WHEELCHAIR
                SeatStyle.COMPANION -> COLOR_COMPANION
                else -> COLOR_FREE
            }
        }

        /** The tooltip of a seat: its row and number, what kind of seat it is, and whether it can be had. */
        private fun describe(seat: AdaSeat): String = buildString {
            append("Row ${seat.rowNumber ?: ""}, Seat ${seat.seatNumber ?: ""}")
            if (seat.seatDescription.isNotEmpty()) append("\n").append(seat.seatDescription)
            when (seat.seatStatus) {
                SeatStatus.SOLD -> append("\nUnavailable")
                SeatStatus.BROKEN -> append("\nOut of service")
                SeatStatus.CHOSEN -> append("\nSelected")
                else -> {}
            }
        }

        /** The API's seat status; a status this app does not know counts as taken. */
        @JvmStatic
        fun parseSeatStatus(status: String?): SeatStatus =
            if (status == null) SeatStatus.NONE else SeatStatus.entries.firstOrNull { it.name == status.uppercase() } ?: SeatStatus.SOLD

        /** The API's seat style; a style this app does not know counts as a normal seat. */
        @JvmStatic
        fun parseSeatStyle(style: String?): SeatStyle =
            if (style == null) SeatStyle.NONE else SeatStyle.entries.firstOrNull { it.name == style.uppercase() } ?: SeatStyle.NORMAL

        @JvmStatic
        fun parseTableStyle(style: String?): TableStyle = TableStyle.NONE
    }
}
