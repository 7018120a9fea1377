package bytes;

import f2.v_2;

import z2.k_2;

/** Simple in memory holder for byte arrays. */
public class ByteArrayHolder implements v_2<byte[]> {

  private final byte[] data;

  /**
   * get() returns this stored array itself, not a copy, so writes through it change what later
   * calls see.
   */
  public ByteArrayHolder(byte[] data) {
    this.data = k_2.d(data);
  }

  @Override
  public byte[] get() {
    return data;
  }

  @Override
  public void b() {}

  @Override
  public int c() {
    return data.length;
  }

  @Override
  public Class<byte[]> d() {
    return byte[].class;
  }
}
