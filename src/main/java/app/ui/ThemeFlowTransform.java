package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the values of a theme flow. Kind 8 turns a list of themes into their ids.
 */
public final class ThemeFlowTransform implements Function {
    public final int kind;

    public ThemeFlowTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // Every kind takes this branch; value must be a list of Theme or the cast throws.
            default:
                // Keeps order and duplicates; an empty list gives an empty list.
                List<String> ids = new ArrayList<>();
                for (Object theme : (List<?>) value) {
                    ids.add(((Theme) theme).id);
                }
                return ids;
        }
    }
}
