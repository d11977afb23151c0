// Stand-in for the camera library's picture file helper: only its logger.
package unnamed;

public class PictureFileUtils {
    public static final CameraLog LOG = new CameraLog();
}
