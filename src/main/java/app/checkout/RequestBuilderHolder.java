/*
 * Holds a CheckoutTokenMapper, and each build call returns a new ConfigRequestBuilder configured
 * with it through withConfig.
 */
package app.checkout;

public final class RequestBuilderHolder {
    public final CheckoutTokenMapper config;

    public final ConfigRequestBuilder build() {
        return (new ConfigRequestBuilder()).withConfig(this.config);
    }

    public RequestBuilderHolder(CheckoutTokenMapper config) {
        super();

        this.config = config;
    }
}
