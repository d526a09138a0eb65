package app.ui;

/**
 * Builds a UTC offset format: hours (+HH), minutes (mm), seconds (ss) and literals.
 */
public class TokenWriter implements NodeBuilder {
    public final NodeSink sink = new NodeSink();

    @Override
    public NodeSink sink() {
        return sink;
    }

    @Override
    public NodeBuilder child() {
        // A nested builder gets a fresh writer with its own sink, so its nodes never mix with this
        // one's.
        return new TokenWriter();
    }

    public void writeHours() {
        sink.add(new FormatNode("+HH"));
    }

    /** The offset's minutes of the hour. */
    public void writeDayOfMonth() {
        sink.add(new FormatNode("mm"));
    }

    public void writeSeconds() {
        sink.add(new FormatNode("ss"));
    }

    public void writeLiteral(String text) {
        sink.add(new TextNode(text));
    }

    /** The format's pattern. */
    public String pattern() {
        // Nodes keep the order they were added in, so the call order sets the pattern.
        return NodeSink.pattern(sink.nodes);
    }
}
