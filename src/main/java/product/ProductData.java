/*
 * Abstract holder of an optional product id, with a static factory that builds the concrete value
 * class and accepts null.
 */
package product;

import androidx.annotation.Nullable;

public abstract class ProductData {
    @Nullable
    public abstract Integer getProductId();

    public static ProductData withProductId(@Nullable Integer productId) {
        return new ProductDataImpl(productId);
    }
}
