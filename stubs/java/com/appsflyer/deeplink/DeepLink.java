// Stand-in for the AppsFlyer SDK's resolved deep link (see com.appsflyer.AppsFlyerLib): its string values by key.
package com.appsflyer.deeplink;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DeepLink {
    private final Map<String, String> values;

    public DeepLink(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public String getStringValue(String key) {
        return values.get(key);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
