package app.ui;

/**
 * Text built from words and numbers.
 */
public final class TextNumbers {
    private TextNumbers() {
    }

    public static String concat(String text, int number) {
        // No separator is added: ("page", 3) gives "page3".
        return text + number;
    }
}
