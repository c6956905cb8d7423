/*
 * A Glide transformation that copies the source into a same-sized ARGB_8888 bitmap with rounded
 * corners of a fixed pixel radius. transform paints the source through a shader limited to a
 * rounded rectangle. updateDiskCacheKey writes the radius into the cache key.
 */
package app.util;

import kotlin.text.Charsets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RoundedCornersTransformation extends BitmapTransformation {
    public static final Companion Companion = new Companion();
    private static final String ID = "com.bumptech.glide.transformations.RoundCorners";
    /**
     * These bytes feed the cache key digest together with the radius, so each radius gets its
     * own key.
     */
    public static final byte[] ID_BYTES = ID.getBytes(Charsets.UTF_8);
    public final int radius;
    public final BitmapPool bitmapPool;

    public RoundedCornersTransformation(Context context, int radius) {
        super();
        this.radius = radius;
        // The pool comes from the Glide singleton once, at construction.
        this.bitmapPool = Glide.get(context).getBitmapPool();
    }

    public RoundedCornersTransformation(Context context, float radius) {
        // The cast truncates toward zero, so a radius of 7.9 becomes 7.
        this(context, (int) radius);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output takes the source's width and height.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // Reuse a pooled bitmap when one is available
        Bitmap bitmap = this.bitmapPool.get(width, height, config);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, config);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        // CLAMP tiling with no shader matrix paints each source pixel at the same coordinates.
        // drawRoundRect then limits painting to the rounded shape, so corner pixels stay as the
        // target bitmap had them.
        paint.setShader(new BitmapShader(toTransform, mode, mode));
        paint.setAntiAlias(true);
        RectF rect = new RectF(0.0F, 0.0F, width, height);
        canvas.drawRoundRect(rect, this.radius, this.radius, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes, so a radius of 8 gives 00 00 00 08.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.radius).array());
    }

    public static final class Companion {
        private Companion() {}
    }
}
