// Stand-in for the SDK's string provider: gives its source's text.
package unnamed;

public final class StringValueProvider implements ComponentProvider<String> {
    public final Source source;

    public StringValueProvider(Source source) {
        this.source = source;
    }

    @Override
    public String get() {
        return source.text;
    }

    public static final class Source {
        public String text;
    }
}
