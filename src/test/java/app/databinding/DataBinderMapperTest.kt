/*
 * Checks the app's data-binding mapper through DataBindingUtil on a themed activity. The first
 * test walks every layout code the mapper knows and inflates each one into a parent. It counts the
 * layouts that give a concrete binding which the root tag finds again; a class-not-found anywhere
 * in the cause chain skips a layout, and other errors are gathered and reported together. The
 * other tests bind rows that have no item set, and make the mapper refuse a view inflated from a
 * different layout.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selsabex.DataBinderMapperImpl
import com.selsabex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/** DataBindingUtil (every screen's setContentView/inflate) through the app's mapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperTest {
    // Screens inflate through an activity (nav hosts need its fragment manager).
    private val context = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    @Test
    fun everyMapperLayoutInflatesToItsConcreteBinding() {
        val inflater = LayoutInflater.from(context)
        val codes = DataBinderMapperImpl.layoutCodes
        val failures = mutableListOf<String>()
        var bound = 0
        for (i in 0 until codes.size()) {
            val name = context.resources.getResourceEntryName(codes.keyAt(i))
            try {
                // attachToParent is true, so the root is added to a throwaway FrameLayout.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, codes.keyAt(i), FrameLayout(context), true)
                // A null binding or an abstract class means the mapper gave no layout-specific
                // subclass, so the layout is recorded and the loop moves on.
                if (binding == null || Modifier.isAbstract(binding.javaClass.modifiers)) {
                    failures += "$name: ${binding?.javaClass?.simpleName}"
                    continue
                }
                // bind(view) finds the same layout again from the root's tag.
                assertTrue(name, DataBindingUtil.getBinding<ViewDataBinding>(binding.root) === binding)
                bound++
            } catch (e: Exception) {
                // Its binding class or one of its views is still out of the build (build/excluded-sources.txt).
                if (generateSequence<Throwable>(e) { it.cause }.any { it is ClassNotFoundException }) continue
                failures += "$name: $e"
            }
        }
        // Comparing with an empty string prints every failure at once in the assertion message.
        assertEquals("", failures.joinToString("\n"))
        // The count floor keeps the test failing if too many layouts are skipped through the
        // class-not-found path.
        assertTrue(bound >= 169)
    }

    @Test
    fun aRowBindsBeforeItsItemIsSet() {
        for (layout in listOf(R.layout.item_film_list, R.layout.item_movie_details_description, R.layout.accessibility_list_item))
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, FrameLayout(context), true).executePendingBindings()
    }

    @Test
    fun aViewOfAnotherLayoutIsRefused() {
        val root = LayoutInflater.from(context).inflate(R.layout.view_season_pass_bg, FrameLayout(context), false)
        val error = runCatching { DataBinderMapperImpl().getDataBinder(null, root, R.layout.view_barcode) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
    }
}
