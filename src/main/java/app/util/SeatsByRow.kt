/*
 * Groups order seats by row and turns each row's seat numbers into one sorted, comma-separated
 * string keyed by row.
 */
package app.util

import android.content.Context
import com.selsabex.data.model.OrderSeat
import javax.inject.Inject

class SeatsByRow @Inject constructor(
    val context: Context
){

    @Inject
    lateinit var seatDataSource : ShowtimeFormatter

    fun seatNumbersByRow (seats: List<OrderSeat>?): HashMap<String, String>{
        val rowMap = HashMap<String, ArrayList<Int>>()
        seats?.map {
            // Seats without a number are skipped, and a null row is grouped under the empty key; a
            // number that is not an integer string makes toInt throw NumberFormatException.
            it.seatNumber?.let { seatNumber ->
                val number = seatNumber.toInt()
                if (!rowMap.containsKey(it.rowNumber.orEmpty())) {
                    rowMap[it.rowNumber.orEmpty()] = arrayListOf()
                }
                rowMap[it.rowNumber.orEmpty()]?.add(number)
            }
        }

        val result: HashMap<String, String> = HashMap(rowMap.size)

        for ((k, v) in rowMap) {
            v.sort()
            val numbers = StringBuilder()
            for (i in v) {
                numbers.append(i).append(", ")
            }
            // Seats 12, 3 and 7 in one row sort numerically and give "3, 7, 12"; trim removes the
            // trailing comma and space.
            result[k] = numbers.trim(',',' ').toString()
        }

        return result
    }
}
