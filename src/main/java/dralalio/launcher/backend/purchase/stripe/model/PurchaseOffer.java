package dralalio.launcher.backend.purchase.stripe.model;

import app.ui.EmptyClassSerializer;

/**
 * The offer for one licence type in the pricing overview.
 */
public final class PurchaseOffer {
    /**
     * Writes and reads PurchaseOffer under its serial name.
     */
    public static final class $serializer extends EmptyClassSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // The serial name is the fully qualified class name; changing it changes what is
            // written and read.
            super("dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer");
        }

        @Override
        protected Object newInstance() {
            // PurchaseOffer has no fields, so each read gives a fresh empty instance.
            return new PurchaseOffer();
        }
    }
}
