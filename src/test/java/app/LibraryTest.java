/*
 * Checks the image helpers against real Android graphics under Robolectric. StreamBitmapDecoder
 * downsizes a PNG and passes a read error through, and UriResourceDecoder turns only
 * android.resource URIs into bitmaps. The tests also check that BytesResource reports its bytes
 * and that ContextHolder hands its context to listeners.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.context.ContextHolder;
import app.decoder.StreamBitmapDecoder;
import app.decoder.UriResourceDecoder;
import app.resource.BytesResource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void streamDecodesToTheAskedSizeAndRethrowsAReadError() throws Exception {
        // A 100 by 100 bitmap encoded as PNG in memory is the input for both decodes.
        Bitmap source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        // BitmapPoolAdapter keeps no bitmaps, so every decode allocates a new one.
        Downsampler downsampler = new Downsampler(Collections.singletonList(new DefaultImageHeaderParser()),
                context.getResources().getDisplayMetrics(), new BitmapPoolAdapter(), new LruArrayPool());
        StreamBitmapDecoder decoder = new StreamBitmapDecoder(downsampler, new LruArrayPool());

        Bitmap decoded = decoder.decode(new ByteArrayInputStream(bytes), 50, 50, new Options()).get();
        // Asking for 50 by 50 from a 100 by 100 image halves each side.
        assertEquals(50, decoded.getWidth());
        assertEquals(50, decoded.getHeight());

        // The first 40 bytes are real PNG data and every read after them throws, so the failure
        // arrives mid-decode.
        InputStream broken = new SequenceInputStream(new ByteArrayInputStream(bytes, 0, 40), new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        });
        IOException error = assertThrows(IOException.class, () -> decoder.decode(broken, 50, 50, new Options()));
        // The same message shows the decoder rethrew the original exception instead of wrapping
        // it.
        assertEquals("broken", error.getMessage());
    }

    @Test
    public void androidResourceUriDecodesToABitmapAndOtherSchemesAreNotHandled() {
        UriResourceDecoder decoder = new UriResourceDecoder(new ResourceDrawableDecoder(context), new BitmapPoolAdapter());
        // Points at the app's own launcher icon through the android.resource scheme.
        Uri icon = Uri.parse("android.resource://" + context.getPackageName() + "/mipmap/ic_launcher");
        assertTrue(decoder.handles(icon, new Options()));
        // handles refuses an https URI.
        assertFalse(decoder.handles(Uri.parse("https://example.com/icon.png"), new Options()));
        Bitmap bitmap = decoder.decode(icon, 24, 24, new Options()).get();
        // The bitmap takes the asked 24 by 24 size.
        assertEquals(24, bitmap.getWidth());
        assertEquals(24, bitmap.getHeight());
    }

    @Test
    public void bytesResourceHoldsItsBytes() {
        byte[] data = {1, 2, 3};
        BytesResource resource = new BytesResource(data);
        assertArrayEquals(data, resource.get());
        // getSize counts the bytes, three for this array.
        assertEquals(3, resource.getSize());
    }

    @Test
    public void contextGoesToEarlyAndLateListenersAndToNoneOnceCleared() {
        ContextHolder holder = new ContextHolder();
        List<String> received = new ArrayList<>();
        // Added before any context, so it must fire when setContext is called.
        holder.addListener(context -> received.add("early"));
        holder.setContext(context);
        // Added while a context is set, so it fires at once.
        holder.addListener(context -> received.add("late"));
        holder.clearContext();
        // Added after clearContext, so it never fires; the expected list also proves each listener
        // ran exactly once.
        holder.addListener(context -> received.add("after clear"));
        assertEquals(List.of("early", "late"), received);
    }
}
