package app.ui;

/**
 * A switch of the home screen settings, picked by kind: 2 shows the clock, 5 the weather and 8
 * the battery. Weather and battery need the paid licence: without it, turning them on opens the
 * upgrade instead.
 */
public final class OwnerToggleAction implements ContinuationFunction {
    public final PreferenceOwner owner;
    public final int kind;

    public OwnerToggleAction(PreferenceOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object create(Object item, Object value) {
        // Anything but Boolean.TRUE, null included, counts as off.
        boolean checked = Boolean.TRUE.equals(value);
        switch (kind) {
            case 2:
                // The clock needs no licence, so it is stored as given.
                owner.prefs.edit().putBoolean("dralalio.launcher.key.SHOW_CLOCK", checked).apply();
                break;
            case 5:
                setPaid(item, "dralalio.launcher.key.WEATHER_ENABLED", checked);
                break;
            case 8:
                setPaid(item, "dralalio.launcher.key.SHOW_BATTERY", checked);
                break;
            default:
                throw new IllegalStateException("Unknown toggle kind " + kind);
        }
        return Defaults.INSTANCE;
    }

    private void setPaid(Object item, String key, boolean checked) {
        // Turning a switch off needs no licence, so a paid feature can always be disabled.
        if (checked && !owner.isLicensed()) {
            // Turns the switch back off while the upgrade opens; the preference stays unchanged.
            if (item instanceof PreferenceItem) {
                ((PreferenceItem) item).checked = false;
            }
            owner.navigator.open(OwnerDestination.PRO_UPGRADE, false);
            return;
        }
        owner.prefs.edit().putBoolean(key, checked).apply();
    }
}
