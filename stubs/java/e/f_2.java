// Stand-in for okio's BufferedSink (shrunk name e.f_2): where a request body writes its bytes.
package e;

public interface f_2 {
    void write(byte[] source, int offset, int byteCount);
}
