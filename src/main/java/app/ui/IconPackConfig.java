package app.ui;

/**
 * The settings of an icon style (DotsConfig, MaterialConfig, OutlineConfig, OutlineChromaConfig).
 */
public interface IconPackConfig {
}
