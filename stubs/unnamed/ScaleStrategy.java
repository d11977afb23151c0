// Stand-in for the image loading library's downscale strategies.
package unnamed;

public enum ScaleStrategy {
    STANDARD
}
