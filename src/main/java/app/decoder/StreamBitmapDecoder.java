/*
 * Decodes a bitmap from an input stream through Glide's Downsampler, wrapping the stream so read
 * errors are recorded instead of being lost. decode buffers the source, layers an exception
 * catcher and a mark-enforcing stream over it, hands the downsampler a StreamCallbacks that shares
 * the buffer and catcher, and releases the wrappers in finally. The callbacks fix the buffer's
 * mark limit once bounds are read and rethrow any recorded read error after decoding ends.
 */
package app.decoder;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionCatchingInputStream;
import com.bumptech.glide.util.MarkEnforcingInputStream;

public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  private final ArrayPool byteArrayPool;
  private final Downsampler downsampler;

  public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
    this.downsampler = downsampler;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public Resource<Bitmap> decode(InputStream source, int width, int height, Options options)
      throws IOException {
    // Reuse an already buffered stream; only a wrapper created here is released afterwards.
    final RecyclableBufferedInputStream bufferedStream;
    final boolean ownsBufferedStream;
    if (source instanceof RecyclableBufferedInputStream) {
      bufferedStream = (RecyclableBufferedInputStream) source;
      ownsBufferedStream = false;
    } else {
      // The new buffer takes its byte arrays from the shared pool, so it has to be released to
      // give them back.
      bufferedStream = new RecyclableBufferedInputStream(source, byteArrayPool);
      ownsBufferedStream = true;
    }

    // Use to retrieve exceptions thrown while reading.
    final ExceptionCatchingInputStream exceptionCatcher =
        ExceptionCatchingInputStream.obtain(bufferedStream);

    try {
      // The callbacks get the same buffered stream and exception catcher that this reader chain
      // wraps, so they can act on what the downsampler actually read.
      return
          downsampler.decode(
              new MarkEnforcingInputStream(exceptionCatcher),
              width,
              height,
              options,
              new StreamCallbacks(bufferedStream, exceptionCatcher)
          );
    } finally {
      // Runs whether decoding returned or threw, so the pooled catcher is returned every time and
      // the buffer only when this method created it.
      exceptionCatcher.release();
      if (ownsBufferedStream) {
        bufferedStream.release();
      }
    }
  }

  @Override
  public boolean handles(InputStream source, Options options) {
    return downsampler.handles(source);
  }

  /**
   * Rethrows an exception caught while reading the stream once decoding completes,
   * returning the decoded bitmap to the pool first.
   */
  static class StreamCallbacks implements Downsampler.DecodeCallbacks {
    private final RecyclableBufferedInputStream bufferedStream;
    private final ExceptionCatchingInputStream exceptionCatcher;

    StreamCallbacks(RecyclableBufferedInputStream bufferedStream,
        ExceptionCatchingInputStream exceptionCatcher) {
      this.bufferedStream = bufferedStream;
      this.exceptionCatcher = exceptionCatcher;
    }

    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) {
      // The catcher records an IOException from reading instead of throwing it, so a bitmap can
      // come back from a stream that failed partway; that is checked here.
      IOException e = exceptionCatcher.getException();
      if (e != null) {
        if (downsampled != null) {
          // The bitmap is discarded, so it goes back to the pool for reuse before the error
          // propagates.
          bitmapPool.put(downsampled);
        }
        throw rethrowUnchecked(e);
      }
    }

    @Override
    public void onObtainBounds() {
      bufferedStream.fixMarkLimit();
    }

    // Throws a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
