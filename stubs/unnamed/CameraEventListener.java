// Stand-in for the camera library's event listener: told of each picture taken.
package unnamed;

public abstract class CameraEventListener {
    public abstract void onPictureTaken(CapturedPicture result);
}
