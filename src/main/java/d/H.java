package d;

import e.f_2;

final class H
  extends I
{
  final byte[] data;
  final int byteCount;
  final B contentType;
  final int offset;
  
  /**
   * Stores the array without copying, so later changes to data change what gets written.
   */
  H(B type, int byteCount, byte[] data, int offset)
  {
    contentType = type;
    this.byteCount = byteCount;
    this.data = data;
    this.offset = offset;
  }
  
  @Override
  public long a()
  {
    // Returns byteCount rather than data.length, so it must match the range written.
    return byteCount;
  }
  
  @Override
  public B b()
  {
    return contentType;
  }
  
  // Writes byteCount bytes of data, starting at offset, to the sink.
  @Override
  public void a(f_2 sink)
  {
    sink.write(data, offset, byteCount);
  }
}
