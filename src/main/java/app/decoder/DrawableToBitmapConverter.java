/*
 * Renders a drawable into a pooled ARGB_8888 bitmap of the asked size, wrapped so Glide returns
 * the bitmap to the pool when the resource is released.
 */
package app.decoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Draws a drawable into a bitmap of the given size taken from the pool.
 */
final class DrawableToBitmapConverter {
    private DrawableToBitmapConverter() {
    }

    static Resource<Bitmap> convert(BitmapPool bitmapPool, Drawable drawable, int width, int height) {
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        // Without bounds the drawable would draw into an empty area.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
