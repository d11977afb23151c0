// Stand-in for the image loading library's option keys.
package unnamed;

public enum LoadOptionKeys {
    BOOLEAN_FLAG
}
