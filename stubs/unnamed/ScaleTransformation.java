// Stand-in for the image loading library's scaling transformation: plain.
package unnamed;

public class ScaleTransformation {
}
