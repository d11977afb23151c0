// Stand-in for one of the GPU filter library's filters: plain, like its base.
package unnamed;

public class i17 extends l17 {
}
