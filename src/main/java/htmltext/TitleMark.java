package htmltext;

import com.selsabex.utils.text.Mark;

/**
 * A simple typed marker used to remember start positions for container tags like &lt;show-title&gt;.
 */
public final class TitleMark implements Mark {
}
