package app.ui;

/**
 * The type of the themes screen's companion object.
 */
public interface ThemesActivityCompanion {
}
