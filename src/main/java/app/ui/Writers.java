package app.ui;

import android.content.Context;

/**
 * Helpers for format builders (literal characters, optional parts and alternatives) and for
 * writing text out of the app.
 */
public abstract class Writers {
    public static void appendChar(NodeBuilder builder, char c) {
        // Each character becomes its own text node.
        builder.sink().add(new TextNode(String.valueOf(c)));
    }

    /** Adds an optional part that step builds. */
    public static void appendStep(NodeBuilder builder, Function step) {
        // An empty literal means nothing is written when the part is left out.
        appendStepWithLiteral(builder, "", step);
    }

    /** Adds an optional part that step builds; literal is written when the part is left out. */
    public static void appendStepWithLiteral(NodeBuilder builder, String literal, Function step) {
        // The step builds into a fresh child, so its nodes end up inside the optional group and
        // not directly in builder.
        NodeBuilder child = builder.child();
        step.apply(child);
        builder.sink().add(new OptionalNode(literal, new NodeGroup(child.sink().nodes)));
    }

    /** Adds a part that primary builds and that parsing also accepts in the alternatives' forms. */
    public static void appendChoice(NodeBuilder builder, Function[] alternatives, Function primary) {
        // Each alternative is built into its own child, in array order. primary is built last and
        // is the only group used as the main form.
        java.util.ArrayList<NodeGroup> groups = new java.util.ArrayList<>(alternatives.length);
        for (Function alternative : alternatives) {
            NodeBuilder child = builder.child();
            alternative.apply(child);
            groups.add(new NodeGroup(child.sink().nodes));
        }
        NodeBuilder child = builder.child();
        primary.apply(child);
        builder.sink().add(new CombinedNode(new NodeGroup(child.sink().nodes), groups));
    }

    /** Copies text to the clipboard. */
    public static void write(Context context, String text) {
        Clipboard.copy(context, text);
    }
}
