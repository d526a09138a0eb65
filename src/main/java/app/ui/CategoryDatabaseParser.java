package app.ui;

import dralalio.launcher.categorization.database.BinaryAppCategoryDatabaseException;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Parses the binary app category database: a count, then for each entry a package name and a
 * category id (length-prefixed UTF-8, then an int). The result is the map, or a failure.
 */
public final class CategoryDatabaseParser {
    public final ByteBuffer buffer;

    public CategoryDatabaseParser(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public Object parse() {
        try {
            // Reads through a duplicate, so the shared buffer's position is left alone and parse
            // can run again.
            ByteBuffer data = buffer.duplicate();
            int count = data.getInt();
            // A count of zero gives an empty map.
            if (count < 0) {
                throw new BinaryAppCategoryDatabaseException("Negative entry count " + count);
            }
            HashMap<String, Integer> categories = new HashMap<>();
            for (int i = 0; i < count; i++) {
                // The 0xffff mask reads the short as unsigned, 0 to 65535. For example, a stored
                // -1 becomes 65535.
                int length = data.getShort() & 0xffff;
                byte[] name = new byte[length];
                data.get(name);
                // For a repeated package name, the last category id wins.
                categories.put(new String(name, java.nio.charset.StandardCharsets.UTF_8), data.getInt());
            }
            return categories;
        } catch (BinaryAppCategoryDatabaseException e) {
            return new FailureResult(e);
        } catch (RuntimeException e) {
            return new FailureResult(new BinaryAppCategoryDatabaseException("Broken database: " + e));
        }
    }
}
