/*
 * Filters entries by one of five checks chosen by kind. Kinds 0 and 1, and any kind above 3, read
 * a flag of the entry's blockDetails, while kinds 2 and 3 read its state; getFlagBits and test
 * also answer per kind.
 */
package app.ui;

import android.os.Build;

public final class StateFilter extends Filter {
    public final int kind;

    public StateFilter(StateSpec spec, int kind) {
        super(spec);
        this.kind = kind;
    }

    @Override public final boolean matches(FilterEntry entry) {
        switch (kind) {
            case 0: return entry.blockDetails.reloaded;
            case 1: return entry.blockDetails.restored;
            case 2: return entry.blockDetails.state == 2;
            case 3: {
                int state = entry.blockDetails.state;
                // State 6 counts only on API 30 and above, so state 6 on API 29 gives false.
                return state == 3 || Build.VERSION.SDK_INT >= 30 && state == 6;
            }
            default: return entry.blockDetails.running;
        }
    }

    @Override public final int getFlagBits() {
        switch (kind) {
            case 0: return 0x6;
            case 1: return 0x5;
            case 2: return 0x7;
            case 3: return 0x7;
            default: return 0x9;
        }
    }

    /**
     * Kinds 0, 1 and any kind above 3 expect a Boolean and return its negation. Kinds 2 and 3
     * expect a FilterItem, so a value of the other type throws ClassCastException.
     */
    @Override public final boolean test(Object value) {
        switch (kind) {
            case 0: return !((Boolean) value).booleanValue();
            case 1: return !((Boolean) value).booleanValue();
            case 2: {
                FilterItem f = (FilterItem) value;
                // Below API 26, type is ignored and only category decides.
                return Build.VERSION.SDK_INT >= 26 ? !f.category || !f.type : !f.category;
            }
            case 3: {
                FilterItem f = (FilterItem) value;
                return !f.category || f.limited;
            }
            default: return !((Boolean) value).booleanValue();
        }
    }
}
