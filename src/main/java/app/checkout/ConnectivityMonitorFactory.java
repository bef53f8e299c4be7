/*
 * Builds a NetworkConnectivityMonitor around the system ConnectivityManager taken from the given
 * context.
 */
package app.checkout;

import android.content.Context;
import android.net.ConnectivityManager;

public abstract class ConnectivityMonitorFactory {

    public static ConnectivityMonitor createConnectivityMonitor(Context context) {
        // The string matches Context.CONNECTIVITY_SERVICE, the key for this service.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService("connectivity");
        return new NetworkConnectivityMonitor(connectivityManager);
    }
}
