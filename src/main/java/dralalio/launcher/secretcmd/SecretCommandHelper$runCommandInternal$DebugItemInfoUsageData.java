package dralalio.launcher.secretcmd;

import app.ui.EmptyClassSerializer;

/**
 * One item's usage data in a debug secret command's report.
 */
public final class SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData {
    /**
     * Writes and reads SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData under its serial name.
     */
    public static final class $serializer extends EmptyClassSerializer {
        /**
         * The only instance; the constructor is private.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // The serial name uses dots where the class name has $.
            super("dralalio.launcher.secretcmd.SecretCommandHelper.runCommandInternal.DebugItemInfoUsageData");
        }

        @Override
        protected Object newInstance() {
            // Each read gets a fresh, empty object.
            return new SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData();
        }
    }
}
