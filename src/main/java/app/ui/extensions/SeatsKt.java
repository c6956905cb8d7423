/*
 * Turns a list of order seats into one display string per row. The first pass parses each non-null
 * seat number as an integer and groups it under its row, storing a missing row under an
 * empty-string key. The second pass sorts each group and joins it with commas. Seats with no
 * number are skipped, and a seat number that is not numeric makes Integer.parseInt throw
 * NumberFormatException.
 */
package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import com.selsabex.data.model.OrderSeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extension utilities for collections and domain models in the app.
 */
public abstract class SeatsKt {
    /**
     * Groups seat numbers by row; each row maps to its sorted seat numbers joined with ", ".
     */
    public static final HashMap<String, String> groupSeatNumbersByRow(List<OrderSeat> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        HashMap<String, List<Integer>> seatsByRow = new HashMap<>();
        for (OrderSeat orderSeat : list) {
            String seatNumber = orderSeat.getSeatNumber();
            if (seatNumber != null) {
                int number = Integer.parseInt(seatNumber);
                String rowNumber = orderSeat.getRowNumber();
                if (rowNumber == null) {
                    rowNumber = "";
                }
                if (!seatsByRow.containsKey(rowNumber)) {
                    seatsByRow.put(rowNumber, new ArrayList());
                }
                List rowSeats = seatsByRow.get(rowNumber);
                if (rowSeats != null) {
                    rowSeats.add(Integer.valueOf(number));
                }
            }
        }
        HashMap<String, String> joinedByRow = new HashMap<>(seatsByRow.size());
        for (Map.Entry<String, List<Integer>> entry : seatsByRow.entrySet()) {
            // Sorting the parsed integers gives numeric order: seats "10", "2" and "9" in one row
            // become "2, 9, 10".
            kotlin.collections.CollectionsKt.sort(entry.getValue());
            StringBuilder sb = new StringBuilder();
            Iterator it = entry.getValue().iterator();
            while (it.hasNext()) {
                sb.append(((Number) it.next()).intValue());
                sb.append(", ");
            }
            // The loop appends ", " after every number, so the trailing one is removed here.
            // Duplicate seat numbers are kept.
            String joined = kotlin.text.StringsKt.removeSuffix(sb, ", ").toString();
            joinedByRow.put(entry.getKey(), joined);
        }
        return joinedByRow;
    }
}
