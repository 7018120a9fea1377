/*
 * Wraps a non-null byte array as a Glide Resource whose size is the array length. get returns the
 * same array on every call, and recycle leaves it untouched.
 */
package bytes;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

/** Simple in memory holder for byte arrays. */
public class ByteArrayHolder implements Resource<byte[]> {

  private final byte[] data;

  public ByteArrayHolder(byte[] data) {
    this.data = Preconditions.checkNotNull(data);
  }

  @Override
  public byte[] get() {
    return data;
  }

  @Override
  public void recycle() {}

  @Override
  public int getSize() {
    return data.length;
  }

  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }
}
