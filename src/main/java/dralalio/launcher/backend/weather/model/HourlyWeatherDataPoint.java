package dralalio.launcher.backend.weather.model;

/**
 * One hour's forecast as the weather backend returns it.
 */
public final class HourlyWeatherDataPoint {
    /**
     * One shared companion, created when the class is initialised.
     */
    public static final Companion Companion = new Companion();

    /**
     * The class's companion, read by the code that builds its serializers.
     */
    public static final class Companion {
    }
}
