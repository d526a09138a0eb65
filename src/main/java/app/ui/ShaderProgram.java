/*
 * Wraps Android's RuntimeShader, built from the given shader source string, with a shared
 * companion instance.
 */
package app.ui;

import android.graphics.RuntimeShader;

public final class ShaderProgram extends RuntimeShader {
    public static final ShaderCompanion Companion = new ShaderCompanion();

    public ShaderProgram(String shaderSource) {
        super(shaderSource);
    }
}
