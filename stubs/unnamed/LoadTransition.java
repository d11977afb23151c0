// Stand-in for the image loading library's display transition: plain.
package unnamed;

public class LoadTransition {
}
