/*
 * Creates a new ApiRequest on every build call, each given the same IntentResolver supplied at
 * construction.
 */
package app.checkout;

public final class ApiRequestHolder {

    public final IntentResolver apiClient;

    public ApiRequestHolder(IntentResolver intentResolver) {
        this.apiClient = intentResolver;
    }

    public final ApiRequest build() {
        return new ApiRequest().withResolver(this.apiClient);
    }
}
