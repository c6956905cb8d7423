/*
 * Builds one card from RewardTicketAdapter for a reward that carries twelve films. It checks that
 * ten film rows are laid out before the action button is clicked and all twelve after, with the
 * button gone once it has been clicked.
 */
package app.rewards

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import com.selsabex.data.model.RewardFilm
import com.selsabex.data.model.RewardTicket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rewards screen's cards: with the films shown, a reward good for many films lists ten and keeps the rest behind its button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardTicketAdapterTest {

    @Test
    fun aRewardForTwelveFilmsListsTenUntilItsButtonShowsTheOtherTwo() {
        val films = (1..12).map { RewardFilm("film-$it", "Film $it", null) }
        val adapter = RewardTicketAdapter()
        // The films-shown setting is switched on before setRewards, so the bound card lists films.
        adapter.createApplicableFilmsBindable().onValueChanged(true)
        adapter.setRewards(listOf(RewardTicket("v1", "r1", 1, "Free popcorn", "Any film", null, films, "file:///poster.png")))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        val card = holder.binding
        // Twelve films but ten rows: the other two stay behind the visible button.
        assertEquals(10, card.outerLayout.childCount)
        assertEquals(View.VISIBLE, card.actionButton.visibility)

        card.actionButton.performClick()
        assertEquals(12, card.outerLayout.childCount)
        assertEquals(View.GONE, card.actionButton.visibility)
    }
}
