// Stand-in for the SDK's session-state provider: gives the state it holds.
package unnamed;

public final class SessionStateProvider implements ComponentProvider<SessionState> {
    public final SessionState state = new SessionState();

    public SessionState provide() {
        return state;
    }

    @Override
    public SessionState get() {
        return provide();
    }
}
