package d;

import e.f_2;

final class H
  extends I
{
  final byte[] c;
  final int b;
  final B a;
  final int d;
  
  /**
   * Stores the array without copying, so later changes to data change what gets written.
   */
  H(B type, int byteCount, byte[] data, int offset)
  {
    a = type;
    b = byteCount;
    c = data;
    d = offset;
  }
  
  @Override
  public long a()
  {
    // Returns byteCount rather than data.length, so it must match the range written.
    return b;
  }
  
  @Override
  public B b()
  {
    return a;
  }
  
  // Writes byteCount bytes of data, starting at offset, to the sink.
  @Override
  public void a(f_2 sink)
  {
    sink.write(c, d, b);
  }
}
