/*
 * Builds a new Session on each get from a string, settings and state taken from three providers.
 * The string and state providers are cast to concrete types, so other provider types fail with
 * ClassCastException.
 */
package unnamed;

public final class SessionFactory implements ComponentFactory {
    public final ComponentProvider<String> stringProvider;
    public final ComponentProvider<SessionSettings> settingsProvider;
    public final ComponentProvider<SessionState> stateProvider;

    @Override
    public final Object get() {
        // Reads the source's text field directly instead of calling get on the provider.
        String text = ((StringValueProvider) stringProvider).source.text;
        SessionSettings settings = settingsProvider.get();
        SessionState state = ((SessionStateProvider) stateProvider).provide();
        return new Session(text, settings, state);
    }

    public SessionFactory(ComponentProvider<String> textProvider, ComponentProvider<SessionSettings> settingsSource, ComponentProvider<SessionState> stateSource) {
        this.stringProvider = textProvider;
        this.settingsProvider = settingsSource;
        this.stateProvider = stateSource;
    }
}
