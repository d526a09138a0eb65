package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads a manifest as its list of lines, each line one part of the stream.
 */
public final class BaseParser implements Parser {
    @Override
    public Object parse(InputStream stream) throws IOException {
        ArrayList lines = new ArrayList();
        // Decoded as UTF-8 whatever the platform default. readLine drops the line terminators.
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        // Reads to the end of the stream. An empty stream gives an empty list.
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            lines.add(line);
        }
        return lines;
    }
}
