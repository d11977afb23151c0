// Stand-in for the ads SDK's initialization status.
package unnamed;

public interface j70 {
}
