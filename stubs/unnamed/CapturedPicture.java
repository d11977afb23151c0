// Stand-in for the camera library's picture result: the encoded image bytes.
package unnamed;

public class CapturedPicture {
    public byte[] data;
}
