/*
 * Handles the checked-state callback for icon-style option tiles, with the branch chosen by kind:
 * 0 and 1 edit a dots config, 2 and 3 a material config, 4 and 5 an outline-chroma config, and any
 * other value an outline config. Each branch casts its arguments to an OptionGroup, a View and a
 * Boolean. It acts only on a check that changes the option, storing the new config in state and
 * calling notifyChanged on the group. Kinds 0 and 1 then rebuild an IconPreview in the host Frame,
 * while the rest send a tracker event and launch an ApplyIconStyleTask on the group's scope.
 */
package app.ui;

import android.view.View;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$Shape;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Shade;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$FillType;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$Thickness;

// Selection callback for an icon-style option tile. When the tile becomes checked and its option
// differs from the current config, the config held in `state` is replaced by an updated copy.
public final class IconStyleAction implements TriFunction {
    /**
     * Selects the branch in invoke; 0 through 6 have their own cases and every other value falls
     * to the outline-thickness branch.
     */
    public final int kind;
    /**
     * Their runtime types depend on kind: for 0 and 1 host must be a Frame and holder a
     * ThemePreviewModel, for the rest an IconSettingsScreen and an IconSettingsModel, or the casts
     * throw ClassCastException once a change is applied.
     */
    public final Object host, holder;
    /**
     * Must be the option enum that matches kind; kinds 3, 5 and the default cast it before testing
     * the Boolean, so a mismatch throws even on an uncheck.
     */
    public final Enum option;
    /**
     * Shared holder of the current config, read to compare against and then overwritten with the
     * updated copy; its value must be the config type matching kind.
     */
    public final Frame state;

    public IconStyleAction(Enum option, Frame state, Object host, Object holder, int kind) {
        this.kind = kind;
        this.host = host;
        this.holder = holder;
        this.option = option;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                OptionGroup group = (OptionGroup) first;
                View view = (View) second;
                // Nothing happens on an uncheck or when the chosen shape already equals the
                // current one, so reselecting a tile triggers no notify and no preview rebuild.
                if ((boolean) third) {
                    AnyconsConfig$Dots$Shape selected = (AnyconsConfig$Dots$Shape) this.option;
                    Object current = this.state.value;
                    DotsConfig config = (DotsConfig) current;
                    if (selected != config.shape) {
                        // The null slot and the trailing number move together: the new value goes
                        // first with 2 here and second with 1 in the next case, and every copyWith
                        // call below keeps that pairing.
                        Object updated = DotsConfig.copyWith(config, selected, null, 2);
                        Frame frame = this.state;
                        // State is written before notifyChanged so the group sees the new config,
                        // and before frame.value is read back below.
                        frame.value = updated;
                        group.notifyChanged();
                        Frame frame2 = (Frame) this.host;
                        ThemePreviewModel model = (ThemePreviewModel) this.holder;
                        // Reading the value back as IconPackConfig requires the copied dots config
                        // to be one as well, otherwise this cast throws.
                        IconPackConfig iconConfig = (IconPackConfig) frame.value;
                        ThemeSource theme;
                        // model.theme feeds both resolveThemeState and a cast to ThemeController
                        // for its current colors, so it must be a ThemeController here; the new
                        // IconPreview replaces the host Frame's value.
                        frame2.value = new IconPreview(iconConfig, ThemeResolver.resolveThemeState(theme = model.theme), ((dralalio.launcher.theming.ThemeController) theme).current().colors, null, 0, 8);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                OptionGroup group = (OptionGroup) first;
                View view = (View) second;
                if ((boolean) third) {
                    AnyconsConfig$Dots$ColorPalette selected = (AnyconsConfig$Dots$ColorPalette) this.option;
                    Object current = this.state.value;
                    DotsConfig config = (DotsConfig) current;
                    if (selected != config.colorPalette) {
                        // Same flow as kind 0 but for the color palette, so the new value takes
                        // the second slot with 1.
                        Object updated = DotsConfig.copyWith(config, null, selected, 1);
                        Frame frame = this.state;
                        frame.value = updated;
                        group.notifyChanged();
                        Frame frame2 = (Frame) this.host;
                        ThemePreviewModel model = (ThemePreviewModel) this.holder;
                        IconPackConfig iconConfig = (IconPackConfig) frame.value;
                        ThemeSource theme;
                        frame2.value = new IconPreview(iconConfig, ThemeResolver.resolveThemeState(theme = model.theme), ((dralalio.launcher.theming.ThemeController) theme).current().colors, null, 0, 8);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                OptionGroup group = (OptionGroup) first;
                View view = (View) second;
                if ((boolean) third) {
                    AnyconsConfig$Material$Shade selected = (AnyconsConfig$Material$Shade) this.option;
                    Object current = this.state.value;
                    MaterialConfig config = (MaterialConfig) current;
                    if (selected != config.shade) {
                        Object updated = MaterialConfig.copyWith(config, selected, null, 2);
                        Frame frame = this.state;
                        frame.value = updated;
                        group.notifyChanged();
                        ((TrackerImpl) ((IconSettingsScreen) this.host).tracker).event(1, new EventInfo(7)).send(view);
                        // Starts the apply on the group's scope; the last ApplyIconStyleTask
                        // argument is 1 here and rises by one per case up to 6 in the default
                        // branch.
                        JobLauncher.launch(group.scope, null, 0, new ApplyIconStyleTask((IconSettingsModel) this.holder, group, null, 1), 3);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                OptionGroup group = (OptionGroup) first;
                View view = (View) second;
                boolean checked = ((Boolean) third).booleanValue();
                // Cast before the checked test, so a wrong option type fails even when the tile is
                // being unchecked.
                AnyconsConfig$Material$Thickness selected = (AnyconsConfig$Material$Thickness) this.option;
                if (checked) {
                    Object current = this.state.value;
                    MaterialConfig config = (MaterialConfig) current;
                    if (selected != config.thickness) {
                        Object updated = MaterialConfig.copyWith(config, null, selected, 1);
                        Frame frame = this.state;
                        frame.value = updated;
                        group.notifyChanged();
                        ((TrackerImpl) ((IconSettingsScreen) this.host).tracker).event(1, new OptionEventInfo(4, selected)).send(view);
                        JobLauncher.launch(group.scope, null, 0, new ApplyIconStyleTask((IconSettingsModel) this.holder, group, null, 2), 3);
                        return UnitResult.INSTANCE;
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 4: {
                OptionGroup group = (OptionGroup) first;
                View view = (View) second;
                if ((boolean) third) {
                    AnyconsConfig$OutlineChroma$ColorPalette selected = (AnyconsConfig$OutlineChroma$ColorPalette) this.option;
                    Object current = this.state.value;
                    OutlineChromaConfig config = (OutlineChromaConfig) current;
                    if (selected != config.colorPalette) {
                        // The palette takes the second slot with 1, as in kind 1.
                        Object updated = OutlineChromaConfig.copyWith(config, null, selected, 1);
                        Frame frame = this.state;
                        frame.value = updated;
                        group.notifyChanged();
                        ((TrackerImpl) ((IconSettingsScreen) this.host).tracker).event(1, new EventInfo(8)).send(view);
                        JobLauncher.launch(group.scope, null, 0, new ApplyIconStyleTask((IconSettingsModel) this.holder, group, null, 3), 3);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                OptionGroup group = (OptionGroup) first;
                View view = (View) second;
                boolean checked = ((Boolean) third).booleanValue();
                AnyconsConfig$OutlineChroma$Thickness selected = (AnyconsConfig$OutlineChroma$Thickness) this.option;
                if (checked) {
                    Object current = this.state.value;
                    OutlineChromaConfig config = (OutlineChromaConfig) current;
                    if (selected != config.thickness) {
                        // For this config the thickness takes the first slot with 2, the reverse
                        // of the material thickness in kind 3.
                        Object updated = OutlineChromaConfig.copyWith(config, selected, null, 2);
                        Frame frame = this.state;
                        frame.value = updated;
                        group.notifyChanged();
                        ((TrackerImpl) ((IconSettingsScreen) this.host).tracker).event(1, new OptionEventInfo(5, selected)).send(view);
                        JobLauncher.launch(group.scope, null, 0, new ApplyIconStyleTask((IconSettingsModel) this.holder, group, null, 4), 3);
                        return UnitResult.INSTANCE;
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                OptionGroup group = (OptionGroup) first;
                View view = (View) second;
                if ((boolean) third) {
                    AnyconsConfig$Outline$FillType selected = (AnyconsConfig$Outline$FillType) this.option;
                    Object current = this.state.value;
                    OutlineConfig config = (OutlineConfig) current;
                    if (selected != config.fillType) {
                        // Fill type takes the first slot with 2; the default branch below puts
                        // thickness second with 1.
                        Object updated = OutlineConfig.copyWith(config, selected, null, 2);
                        Frame frame = this.state;
                        frame.value = updated;
                        group.notifyChanged();
                        ((TrackerImpl) ((IconSettingsScreen) this.host).tracker).event(1, new EventInfo(9)).send(view);
                        JobLauncher.launch(group.scope, null, 0, new ApplyIconStyleTask((IconSettingsModel) this.holder, group, null, 5), 3);
                        return UnitResult.INSTANCE;
                    }
                }
                return UnitResult.INSTANCE;
            }
            // Reached for kind 7 and for any value outside 0 through 6.
            default: {
                OptionGroup group = (OptionGroup) first;
                View view = (View) second;
                boolean checked = ((Boolean) third).booleanValue();
                AnyconsConfig$Outline$Thickness selected = (AnyconsConfig$Outline$Thickness) this.option;
                if (checked) {
                    Object current = this.state.value;
                    OutlineConfig config = (OutlineConfig) current;
                    if (selected != config.thickness) {
                        Object updated = OutlineConfig.copyWith(config, null, selected, 1);
                        Frame frame = this.state;
                        frame.value = updated;
                        group.notifyChanged();
                        ((TrackerImpl) ((IconSettingsScreen) this.host).tracker).event(1, new OptionEventInfo(6, selected)).send(view);
                        JobLauncher.launch(group.scope, null, 0, new ApplyIconStyleTask((IconSettingsModel) this.holder, group, null, 6), 3);
                        return UnitResult.INSTANCE;
                    }
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
