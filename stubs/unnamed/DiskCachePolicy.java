// Stand-in for the image loading library's disk cache policies.
package unnamed;

public enum DiskCachePolicy {
    NONE
}
