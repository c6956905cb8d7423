/*
 * Shows a swipeable full-screen gallery of posters, stills and theater blueprints passed in
 * through an Intent. createIntent stores the item list and the starting index under two extra
 * keys. onCreate reads them back, builds the inner pager adapter, selects the starting page and
 * links the indicator to the pager. The adapter creates one labelled image view per page when
 * asked and removes it when the pager discards it. Back presses and taps on imageView both go
 * through backPressCallback to finish, which also applies the exit transition.
 */
package com.selsabex.ui.common

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import app.databinding.GalleryPagerBinding
import app.res.ColorIds
import app.res.DrawableIds
import app.res.StringIds
import app.gallery.BlueprintImageView
import app.gallery.GalleryImageView
import app.gallery.StillImageView
import app.ui.extensions.overrideTransition

import com.selsabex.data.model.sealedclasses.GalleryItem
import com.selsabex.data.model.sealedclasses.PosterGalleryItem
import com.selsabex.data.model.sealedclasses.StillGalleryItem
import com.selsabex.data.model.sealedclasses.TheaterBlueprintGalleryItem

class ImageGalleryActivity : AppCompatActivity() {

    companion object Launcher {

        /**
         * The extra keys written here must match the ones onCreate reads; position is the
         * zero-based page shown first.
         */
        fun createIntent(
            context: Context,
            galleryItems: ArrayList<GalleryItem>,
            position: Int
        ): Intent {
            return Intent(context, ImageGalleryActivity::class.java).apply {
                putExtra("image_gallery_position", position)
                putExtra("gallery_items", galleryItems)
            }
        }
    }

    private lateinit var binding: GalleryPagerBinding
    private var darkMode = false

    /**
     * The callback is enabled when it is created, so it handles every back press while registered;
     * the imageView tap listener reuses it.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Overriding finish means both the back press and the tap get the slide transition, applied
     * after super.finish.
     */
    override fun finish() {
        super.finish()
        overrideTransition(this, 1, DrawableIds.slide_in_from_left, DrawableIds.slide_out_to_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, StringIds.gallery_pager)

        // Hides the status bar with the insets controller on API 30+ and with the fullscreen
        // window flag on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        onBackPressedDispatcher.addCallback(this, backPressCallback)

        // Uses the class-typed getter on API 33+ and the deprecated untyped one before that;
        // either can return null.
        val galleryItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("gallery_items", GalleryItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("gallery_items")
        }

        // Falls back to the first page when no position extra was given.
        val currentPosition = intent.getIntExtra("image_gallery_position", 0)

        // If the list extra is missing, no adapter is attached, but the current item and indicator
        // lines below still run.
        galleryItems?.let { binding.viewPager.adapter = GalleryPagerAdapter(it, this) }
        binding.viewPager.currentItem = currentPosition

        binding.indicator.setViewPager(binding.viewPager, currentPosition)

        // The same dimmed drawable goes on both the frame and the image view, light or dark
        // depending on darkMode.
        if (!darkMode) {
            binding.frameLayout.background = ContextCompat.getDrawable(
                this,
                ColorIds.light_dimmed
            )
            binding.imageView.background = ContextCompat.getDrawable(
                this,
                ColorIds.light_dimmed
            )
        } else {
            binding.frameLayout.background = ContextCompat.getDrawable(
                this,
                ColorIds.dark_dimmed
            )
            binding.imageView.background = ContextCompat.getDrawable(
                this,
                ColorIds.dark_dimmed
            )
        }

        binding.imageView.setOnClickListener {
            backPressCallback.handleOnBackPressed()
        }

    }

    private inner class GalleryPagerAdapter(
        private val galleryItems: List<GalleryItem>,
        private val context: Context
    ) : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return galleryItems.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            // The pager only asks for positions in 0 until getCount.
            val galleryItem = galleryItems[position]

            val galleryView = when(galleryItem) {
                is PosterGalleryItem -> {
                    GalleryImageView(context, galleryItem.posterImageUrl, "Poster ${position+1}")
                }
                is StillGalleryItem -> {
                    // Screenshots are numbered after subtracting the earlier items that are not stills
                    val stillOffset = galleryItems.take(position).filterNot { it is StillGalleryItem }.size
                    // For example, with items [Poster, Poster, Still, Still] at position 3, two
                    // earlier items are not stills, so the label is 3+1-2, giving "Screenshot 2".
                    StillImageView(context, galleryItem.stillImageUrl, "Screenshot ${position+1-stillOffset}")
                }
                is TheaterBlueprintGalleryItem -> {
                    BlueprintImageView(context, galleryItem.blueprintUrl, "Blueprint $position")
                }
            }

            container.addView(galleryView)
            // The tag carries the page index, for example "image0" for the first page.
            galleryView.tag = "image$position"
            return galleryView

        }

        /**
         * instantiateItem returns the view itself as the page key, so an equality check with the
         * view is enough.
         */
        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view == o
        }

    }

}
