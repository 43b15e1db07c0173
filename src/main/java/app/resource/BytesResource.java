/*
 * Wraps a non-null byte array as a Glide resource whose size is its length in bytes; the array is
 * handed out as is and recycling releases nothing.
 */
package app.resource;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class BytesResource implements Resource<byte[]>{
    private final byte[] data;

    public BytesResource(byte[] data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
