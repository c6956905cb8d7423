/*
 * Zero-width marker for where an ordered list item starts, carrying the number its label will
 * show.
 */
package htmltext;

import com.selsabex.utils.text.Mark;

public final class OrderedItemMark implements Mark {

    public final int number;

    public OrderedItemMark(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }
}
