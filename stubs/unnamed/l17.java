// Stand-in for the GPU filter library's base filter: leaves the image unchanged.
package unnamed;

public class l17 {
    public void a() {
    }
}
