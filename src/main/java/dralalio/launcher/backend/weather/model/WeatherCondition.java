package dralalio.launcher.backend.weather.model;

import app.ui.EmptyClassSerializer;

/**
 * One weather condition of a forecast data point.
 */
public final class WeatherCondition {
    /**
     * Writes and reads WeatherCondition under its serial name.
     */
    public static final class $serializer extends EmptyClassSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // The serial name is the fully qualified class name; changing it changes what is
            // written and read.
            super("dralalio.launcher.backend.weather.model.WeatherCondition");
        }

        @Override
        protected Object newInstance() {
            // WeatherCondition has no fields, so each read gives a fresh empty instance.
            return new WeatherCondition();
        }
    }
}
