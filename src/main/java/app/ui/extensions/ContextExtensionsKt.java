/*
 * Context helpers that convert dp and sp to pixels using the display metrics, and turn a drawable
 * resource into a Bitmap. Bitmap drawables are returned directly, and vector drawables are drawn
 * onto a new bitmap of their intrinsic size.
 */
package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.core.content.ContextCompat;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public abstract class ContextExtensionsKt
{

    public static final float dpToPx(Context context, float dp)
    {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // For example, 16 dp at a density of 2.0 gives 32.0 px, and the result is not rounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static final Bitmap drawableToBitmap(Context context, int resId)
    {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // A null drawable fails both instanceof checks below and so ends in the unsupported-type
        // exception.
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
            return bitmap;
        }
        // Any drawable that is neither a bitmap nor a vector, such as a shape or layer drawable,
        // is rejected.
        if (!(drawable instanceof VectorDrawable) && !(drawable instanceof VectorDrawableCompat)) {
            throw new IllegalArgumentException("Unsupported drawable type");
        }
        // Vector drawables are rendered onto a bitmap of their intrinsic size
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // Bitmap.createBitmap throws when the width or height is zero or less, so a vector without
        // an intrinsic size fails here.
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        // The bounds match the whole bitmap, so the vector is scaled to fill it exactly.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmapCreateBitmap;
    }

    public static final float spToPx(Context context, float sp)
    {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // scaledDensity includes the user's font scale, so 14 sp at 3.0 gives 42.0 px.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
