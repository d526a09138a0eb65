package app.ui;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Turns the stored normalized_label text into a ComponentCategory and labels into their
 * normalized form.
 */
public final class ComponentCategoryParser {

    public static ComponentCategory parse(String stored) {
        // Stored text is taken as already normalized and is not normalized again; null stays null.
        return stored == null ? null : new ComponentCategory(stored);
    }

    /** The normalized form of a label: accents removed, lower case, trimmed. */
    public static ComponentCategory normalize(String label) {
        // NFD splits "É" into "E" plus a combining accent, which the \p{M} pattern then removes: "
        // Éclair " becomes "eclair".
        String decomposed = Normalizer.normalize(label == null ? "" : label, Normalizer.Form.NFD);
        String plain = decomposed.replaceAll("\\p{M}+", "");
        // Locale.ROOT keeps the result the same whatever the device language is.
        return new ComponentCategory(plain.toLowerCase(Locale.ROOT).trim());
    }

    private ComponentCategoryParser() {
    }
}
