// Stand-in for one of the GPU filter library's filters: plain, like its base.
package unnamed;

public class r17 extends l17 {
}
