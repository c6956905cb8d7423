package com.selsabex.ui.view.seatlayout

import android.graphics.Point
import android.graphics.Rect
import com.selsabex.ui.view.seatlayout.SeatView.AisleType
import com.selsabex.ui.view.seatlayout.SeatView.SeatStatus
import com.selsabex.ui.view.seatlayout.SeatView.SeatStyle
import com.selsabex.ui.view.seatlayout.SeatView.TableStyle

/**
 * One cell of the seat map as the seat layout shows it: the seat's place in the API's areas, rows
 * and columns, its state, and where it is drawn (bounds and center, in seat-map pixels).
 */
class AdaSeat {
    var id: String? = null
    var areaIndex = 0
    var rowIndex = 0
    var rowNumber: String? = null
    var seatNumber: String? = null
    var columnIndex = 0
    var price = 0
    var warnings: List<String> = emptyList()
    var seatDescription = ""
    var seatStatus = SeatStatus.NONE
    var seatStyle = SeatStyle.NONE
    var tableStyle = TableStyle.NONE
    var aisleType = AisleType.NONE

    var bounds: Rect? = null
    val center: Point
        get() = bounds?.let { Point(it.centerX(), it.centerY()) } ?: Point()

    val status: SeatStatus
        get() = seatStatus
    val style: SeatStyle
        get() = seatStyle
}
