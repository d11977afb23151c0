// Stand-in for one of the GPU filter library's adjustable filters: plain, like its base.
package unnamed;

public class j17 extends l17 {
    public j17(float level) {
    }
}
