package app.ui;

/**
 * Companion of ShaderProgram.
 */
public final class ShaderCompanion {
}
