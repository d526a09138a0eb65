package app.ui;

/**
 * Format-building blocks picked by kind, each given a Writer: 18 writes '.' and the fraction of
 * the second; 19 writes nothing; 20 writes ':' and the seconds, with kind 18 as an optional part.
 */
public final class BuilderLambda implements BuilderAction {
    public final int kind;

    public BuilderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        Writer writer = (Writer) arg;
        switch (kind) {
            case 18:
                FormatBuilders.appendChar(writer, '.');
                writer.appendFraction();
                break;
            case 19:
                // Kind 19 leaves the writer as it is.
                break;
            case 20:
                FormatBuilders.appendChar(writer, ':');
                writer.appendSeconds();
                // So ':' and the seconds either stand alone or are followed by '.' and a fraction.
                FormatBuilders.optional(writer, new BuilderLambda(18));
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        // Every block returns Unit, as a Kotlin lambda would.
        return Defaults.UNIT;
    }
}
