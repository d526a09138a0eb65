/*
 * Holds one shared KeyGroup built at class load from five short keys.
 */
package app.ui;

public abstract class SettingKeys {
    public static final KeyGroup keys = KeyGroup.of("nm", "p", "s", "hd", "d");
}
