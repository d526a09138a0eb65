/*
 * A value object around a nullable product id, whose equality, hash and text form depend on that
 * id alone.
 */
package app.ui;

public final class ProductData {
    public final Integer productId;

    public ProductData(final Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductData) {
            final Integer productId = ((ProductData)o).productId;
            final Integer productId2 = this.productId;
            // A null id equals only another null id.
            if (productId2 == null) {
                return productId == null;
            }
            if (productId2.equals(productId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final Integer productId = this.productId;
        int hashCode;
        if (productId == null) {
            hashCode = 0;
        } else {
            hashCode = productId.hashCode();
        }
        // A null id hashes to the bare constant, and so does id 0, because Integer 0 hashes to 0.
        // Such a pair collides without being equal.
        return hashCode ^ 0xF4243;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
