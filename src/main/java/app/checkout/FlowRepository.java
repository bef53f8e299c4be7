/*
 * Builds a cold flow for a string key, driven by a FetchJsonFlow block over the Provider2
 * repository.
 */
package app.checkout;

import java.util.HashMap;

import kotlinx.coroutines.flow.Flow;

public final class FlowRepository {

    public final Provider2 repository;

    public FlowRepository(Provider2 provider2) {
        this.repository = provider2;
    }

    public final Flow observe(String str) {
        // A fresh empty map is made on each observe call, so two flows never share it.
        HashMap map = new HashMap<>();
        return kotlinx.coroutines.flow.FlowKt.flow(new FetchJsonFlow(this.repository, str, map));
    }
}
