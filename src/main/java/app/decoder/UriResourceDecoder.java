/*
 * Decodes android.resource URIs into bitmaps by first decoding a drawable with Glide's
 * ResourceDrawableDecoder and then converting that drawable to a bitmap at the requested size,
 * using the bitmap pool.
 */
package app.decoder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class UriResourceDecoder implements ResourceDecoder<Uri, Bitmap> {
    private final BitmapPool bitmapPool;
    private final ResourceDrawableDecoder drawableDecoder;

    public UriResourceDecoder(ResourceDrawableDecoder drawableDecoder, BitmapPool bitmapPool) {
        this.drawableDecoder = drawableDecoder;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(Uri source, Options options) {
        // Only the scheme is tested; the rest of the URI is left to the drawable decoder.
        return "android.resource".equals(source.getScheme());
    }

    @Override
    public Resource<Bitmap> decode(Uri source, int width, int height, Options options) {
        Resource<Drawable> drawableResource = drawableDecoder.decode(source, width, height, options);
        // A null drawable result is passed on as null, so callers get no bitmap rather than a
        // conversion attempt.
        if (drawableResource == null) {
            return null;
        }
        Drawable drawable = drawableResource.get();
        return DrawableToBitmapConverter.convert(bitmapPool, drawable, width, height);
    }
}
