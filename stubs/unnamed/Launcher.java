// Stand-in for the ads SDK's launcher interface.
package unnamed;

public interface Launcher {
    void launch(String str);
}
