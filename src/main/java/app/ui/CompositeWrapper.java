/*
 * Runs the wrapped parser on the stream, then for kind 13 narrows the parsed list to the positions
 * named in keys; every other kind returns the parsed result unchanged.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a parser; kind 13 keeps only the manifest parts whose indexes are among the stream keys.
 */
public final class CompositeWrapper implements Parser {
    public final int kind;
    public final Parser parser;
    public final List keys;

    public CompositeWrapper(int kind, Parser parser, List keys) {
        this.kind = kind;
        this.parser = parser;
        this.keys = keys;
    }

    @Override
    public Object parse(InputStream stream) throws IOException {
        Object manifest = parser.parse(stream);
        switch (kind) {
            case 13: {
                List parts = (List) manifest;
                ArrayList kept = new ArrayList();
                for (int i = 0; i < parts.size(); i++) {
                    // Part i is kept when keys contains the boxed Integer i, and kept parts stay
                    // in list order: keys [2, 0] over parts [a, b, c] gives [a, c].
                    if (keys.contains(i)) {
                        kept.add(parts.get(i));
                    }
                }
                return kept;
            }
            default:
                return manifest;
        }
    }
}
