// Stand-in for the camera library's logger: logs nothing.
package unnamed;

public class CameraLog {
}
