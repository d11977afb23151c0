// Stand-in for the SDK's session: its text, settings and state.
package unnamed;

public final class Session {
    public final String text;
    public final SessionSettings settings;
    public final SessionState state;

    public Session(String text, SessionSettings settings, SessionState state) {
        this.text = text;
        this.settings = settings;
        this.state = state;
    }
}
