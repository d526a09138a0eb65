package dralalio.launcher.analytics;

import app.ui.EmptyClassSerializer;

/**
 * An amount of money in one currency, as reported to analytics.
 */
public final class Money {
    /**
     * Writes and reads Money under its serial name.
     */
    public static final class $serializer extends EmptyClassSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // The serial name is the fully qualified class name; changing it changes what is
            // written and read.
            super("dralalio.launcher.analytics.Money");
        }

        @Override
        protected Object newInstance() {
            // Money has no fields, so each read gives a fresh empty instance.
            return new Money();
        }
    }
}
