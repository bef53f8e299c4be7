// Stand-in for the 3-D Secure SDK's service holder (the SDK is not on the class path): hands out
// the one service instance.
package com.albedor.threeds.sdk;

import com.albedor.threeds.sdk.api.ThreeDS2Service;

public final class ThreeDS2ServiceInstance {
    private static final ThreeDS2Service INSTANCE = new ThreeDS2Service() {};

    private ThreeDS2ServiceInstance() {}

    public static ThreeDS2Service get() {
        return INSTANCE;
    }
}
