// Stand-in for the ads SDK's initialization-complete listener.
package unnamed;

public interface k70 {
    void a(j70 status);
}
