/*
 * Zero-width marker that records where an unordered list item's text starts.
 */
package htmltext;

import com.selsabex.utils.text.Mark;

public final class BulletMark implements Mark {
}
