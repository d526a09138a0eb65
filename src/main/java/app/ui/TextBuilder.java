package app.ui;

/**
 * Builds a date-time format from fields (each wrapped in a SpanWrapper), literals and embedded
 * formats.
 */
public class TextBuilder implements NodeBuilder {
    public final NodeSink sink = new NodeSink();

    @Override
    public NodeSink sink() {
        return sink;
    }

    @Override
    public NodeBuilder child() {
        // Each child gets its own sink, so nested formats never share nodes.
        return new TextBuilder();
    }

    /** Adds a date field. */
    public void appendSpan(SpanWrapper field) {
        sink.add(new FormatNode(field.toString()));
    }

    /** Adds a time field. */
    public void appendStyledSpan(SpanWrapper field) {
        // Adds the same kind of node as appendSpan; date and time fields are not told apart here.
        sink.add(new FormatNode(field.toString()));
    }

    /** Embeds another format, given by its pattern. */
    public void appendText(String pattern) {
        sink.add(new FormatNode(pattern));
    }

    /** Adds the seconds of the minute. */
    public void newLine() {
        // Always adds the fixed seconds pattern ss and nothing else.
        sink.add(new FormatNode("ss"));
    }

    /** The format's pattern. */
    public String pattern() {
        return NodeSink.pattern(sink.nodes);
    }
}
