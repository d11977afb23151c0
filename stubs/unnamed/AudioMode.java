// Stand-in for the camera library's audio setting.
package unnamed;

public enum AudioMode {
    OFF
}
