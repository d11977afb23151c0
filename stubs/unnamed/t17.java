// Stand-in for the GPU filter library's rotation setting.
package unnamed;

public enum t17 {
    NORMAL
}
