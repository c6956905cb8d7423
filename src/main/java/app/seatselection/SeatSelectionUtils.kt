/*
 * Turns a failed seat-reservation call into a message for the user, and flattens a list of seating
 * areas into one rectangular grid of AdaSeat cells. It also shows a retry dialog whose click
 * callback hides the progress dialog. In buildSeatGrid, the rows of all areas are stacked in list
 * order, and each cell takes its sale status, styles and aisle side from its seat, its row and its
 * area.
 */
package app.seatselection

import android.content.DialogInterface
import app.util.ApiErrorParser
import app.util.DialogHelper
import com.selsabex.data.model.Area
import com.selsabex.data.model.Row
import com.selsabex.data.model.Seat
import com.selsabex.data.model.SeatSelectionErrorBody
import com.selsabex.ui.view.seatlayout.AdaSeat
import com.selsabex.ui.view.seatlayout.SeatView
import retrofit2.HttpException

/**
 * The checks run in a fixed order: category 300 with code 8, then code 67 on its own, then the
 * first detail code (passed to getVoucherErrorMessage), then a generic reservation failure. Any
 * exception is caught and gives the default text, including a ClassCastException when the
 * throwable is not an HttpException or the parsed body is not a SeatSelectionErrorBody.
 */
fun toErrorMessage(throwable: Throwable, errorUtils: ApiErrorParser): String {
    var defaultError = "Sorry, something went wrong."
    try {
        val e = throwable as HttpException
        val error = errorUtils.parseSeatSelectionError(e.response()?.errorBody()) as SeatSelectionErrorBody
        val category = error.error.errorCode.category
        val code = error.error.errorCode.code

        if (category != null && category == 300 && code != null && code == 8) {
            return "There are not enough seats available to fulfill your request."
        }

        if (code != null && code == 67) {
            return "There are not enough seats available to fulfill your request."
        }

        if (error.error.detailCodes != null && error.error.detailCodes.isNotEmpty())
            return errorUtils.getVoucherErrorMessage(error.error.detailCodes.get(0).code, error.error.detailCodes.get(0).description)

        return "Sorry, we couldn't reserve your seats. Please try again."
    } catch (ex: Exception) {
        return defaultError
    }
}


/**
 * The grid height is the sum of rowCount and the width is the largest columnCount. For example,
 * areas of 2×10 and 3×12 give a 5×12 grid. The areas must hold at least that many rows in total,
 * or rows[i] throws.
 */
fun buildSeatGrid(areas: List<Area>): Array<Array<AdaSeat?>> {

    var rows = ArrayList<Row>()
    var maxRows = 0
    var maxColumns = 0

    for (area in areas) {
        maxRows += area.rowCount
        rows.addAll(area.rows as MutableList<Row>)
        maxColumns = Math.max(maxColumns, area.columnCount)
    }

    val grid: Array<Array<AdaSeat?>> = Array(maxRows, { Array(maxColumns, { null }) })

    for (i in 0..maxRows - 1) {
        for (j in 0..maxColumns - 1) {
            val row = rows[i]

            var c: com.selsabex.data.model.Seat

            // Short rows are padded with a placeholder seat so that every grid row has the full
            // width. For example, a 10-seat row in a 12-wide grid gets placeholders at columns 10
            // and 11.
            if (j >= row.seats.size) {
                c = Seat("", "", 0, 0, 0, 0, 0, 0, 0, 0, 0, "NONE", "", "NONE", "NONE", emptyList<String>())
            } else {
                c = row.seats[j]
            }

            val seat = AdaSeat()

            // Here 'Seat' is actually an Ada Seat
            seat.id = c.id
            seat.areaIndex = c.areaIndex       // actually this is area num
            seat.rowIndex = c.rowIndex        // rowIndex in an area
            seat.rowNumber = row.rowNumber     // row num of an area
            seat.seatNumber = c.seatNumber     // seat num of an area
            seat.columnIndex = c.columnIndex   // column num of an area
            seat.price = c.price
            seat.warnings = c.warnings
            seat.seatDescription = c.seatDescription?:""

            // The seat's own areaIndex must be a valid position in areas. An area that is not for
            // sale marks every one of its seats SOLD, whatever status the seat reports.
            if (areas[seat.areaIndex].isAreaForSale)
                seat.seatStatus = SeatView.parseSeatStatus(c.seatStatus)
            else
                seat.seatStatus = SeatView.SeatStatus.SOLD

            seat.seatStyle = SeatView.parseSeatStyle(c.seatStyle)
            seat.tableStyle = SeatView.parseTableStyle(c.tableStyle)

            // find the first seat with an id
            var first = -1
            // Seats with a null id are skipped. For ids [null, a, b, null], first is 1 and last is
            // 2. The same values are recomputed for every column of the row.
            row.seats.forEachIndexed { id, element -> if (first == -1 && element.id != null) {
                first = id
                return@forEachIndexed
            }}

            // find the last seat with an id
            var last = -1
            for (index in row.seats.lastIndex downTo 0) {
                if (row.seats[index].id != null) {
                    last = index
                    break
                }
            }

            // If a row has one seat with an id, first equals last and LEFT wins. If it has none,
            // both are -1 and every cell gets NONE.
            if (j == first)
                seat.aisleType = SeatView.AisleType.LEFT
            else if (j == last)
                seat.aisleType = SeatView.AisleType.RIGHT
            else
                seat.aisleType = SeatView.AisleType.NONE

            grid[i][j] = seat
        }
    }
    return grid
}

fun showError(uiUtils: DialogHelper, error : String){
    uiUtils.showRetryDialog(error) { dialog, which -> onErrorDismissed(uiUtils, dialog, which) }
}

fun onErrorDismissed(uiUtils: DialogHelper, dialog: DialogInterface?, which: Int) {
    uiUtils.hideProgressDialog()
}
