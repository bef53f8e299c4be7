/*
 * Immutable ProductData implementation that stores one nullable Integer.
 */
package product;

import androidx.annotation.Nullable;

final class ProductDataImpl extends ProductData {
    private final Integer productId;

    ProductDataImpl(Integer productId) {
        this.productId = productId;
    }

    @Override
    @Nullable
    public Integer getProductId() {
        return this.productId;
    }

    @Override
    public String toString() {
        // A null id prints as productId=null.
        return "ProductData{productId=" + this.productId + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any ProductData can be compared, because this reads the other's id through getProductId.
        // Two ids are equal when both are null or when Integer.equals holds, for example 5 and 5.
        if (other instanceof ProductData) {
            ProductData productData = (ProductData) other;
            Integer productId = this.productId;
            if (productId != null ? productId.equals(productData.getProductId()) : productData.getProductId() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer productId = this.productId;
        // A null id counts as 0, so the hash is 0 ^ 1000003 = 1000003. This keeps hashCode
        // consistent with equals, which treats two null ids as equal.
        return (productId == null ? 0 : productId.hashCode()) ^ 1000003;
    }
}
