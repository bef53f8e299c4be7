/*
 * Coil network observer that reports online on every check and has nothing to release.
 */
package app.network2;

import coil.network.NetworkObserver;

public final class AlwaysOnlineObserver implements NetworkObserver {

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public void shutdown() {
    }
}
