package com.selsabex.utils.interfaces

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads an image from a URL into an ImageView through Glide. Views, adapters and screens that show
 * pictures implement it and call [loadImage]; the default implementation does the work.
 */
interface ImageLoader {

    /**
     * @param radius corner radius in pixels (0: square corners)
     * @param circle crops to a circle
     * @param centerCrop fills the view, cropping what does not fit
     * @param contentDescription set on the view when not empty
     * @param scale sizes the view's height from its width
     * @param skipCache loads from the network each time
     * @param crossFade fades the image in
     * @param fitCenter fits the whole image in the view
     * @param onLoaded called once the image is shown
     */
    fun loadImage(
        view: ImageView,
        url: String?,
        radius: Float = 0f,
        circle: Boolean = false,
        centerCrop: Boolean = false,
        contentDescription: String = "",
        scale: ImageScale = ImageScale.NONE,
        skipCache: Boolean = false,
        crossFade: Boolean = false,
        fitCenter: Boolean = false,
        onLoaded: (() -> Unit)? = null
    ) {
        if (contentDescription.isNotEmpty()) view.contentDescription = contentDescription
        scale.applyTo(view)
        var request = Glide.with(view).load(url)
        if (centerCrop) request = request.centerCrop()
        if (fitCenter) request = request.fitCenter()
        if (circle) request = request.circleCrop()
        if (radius > 0f) request = if (centerCrop) request.transform(CenterCrop(), RoundedCorners(radius.toInt())) else request.transform(RoundedCorners(radius.toInt()))
        if (skipCache) request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
        if (crossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
        if (onLoaded != null) request = request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                view.post { onLoaded() }
                return false
            }
        })
        request.into(view)
    }

    /** How an image view's height follows its width. */
    /** [loadImage] into this view. */
    fun ImageView.load(url: String, circleCrop: Boolean = false, scale: ImageScale = ImageScale.NONE) =
        loadImage(this, url, circle = circleCrop, scale = scale)

    sealed class ImageScale {
        abstract fun applyTo(view: ImageView)

        /** The height is the width times [fraction] (56.25% for 16:9). */
        class Ratio(val fraction: Float) : ImageScale() {
            override fun applyTo(view: ImageView) = view.afterWidth { width ->
                view.layoutParams = view.layoutParams.also { it.height = (width * fraction).toInt() }
            }

            companion object {
                @JvmStatic
                fun of(fraction: Float) = Ratio(fraction)
            }
        }

        /** The height is at least the width times [fraction]. */
        class MIN(val fraction: Float) : ImageScale() {
            override fun applyTo(view: ImageView) = view.afterWidth { width -> view.minimumHeight = (width * fraction).toInt() }
        }

        /** The view keeps the size its layout gives it. */
        object NONE : ImageScale() {
            override fun applyTo(view: ImageView) {}
        }

        companion object {
            @JvmStatic
            fun fromFraction(fraction: Float): ImageScale = Ratio(fraction)

            @JvmStatic
            fun fromRatio(fraction: Float): ImageScale = Ratio(fraction)

            @JvmStatic
            fun withAspectRatio(fraction: Float): ImageScale = Ratio(fraction)

            @JvmStatic
            fun of(fraction: Float): ImageScale = Ratio(fraction)

            /** Runs [block] with the view's width, at once if it is laid out, else after layout. */
            private fun ImageView.afterWidth(block: (Int) -> Unit) {
                if (width > 0) block(width) else post { if (width > 0) block(width) }
            }
        }
    }
}
