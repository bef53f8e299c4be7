/*
 * Maps Android network capabilities to a network type.
 */
package app.checkout;

import android.net.NetworkCapabilities;

public abstract class NetworkTypeMapper {
    public static final NetworkType mapNetworkType(NetworkCapabilities networkCapabilities) {
        // Checks Wi-Fi (1), then cellular (0), then Ethernet (3). A network with both Wi-Fi and
        // cellular reports WIFI, and anything else is OTHER.
        return networkCapabilities.hasTransport(1) ? NetworkType.WIFI : networkCapabilities.hasTransport(0) ? NetworkType.CELLULAR : networkCapabilities.hasTransport(3) ? NetworkType.ETHERNET : NetworkType.OTHER;
    }
}
