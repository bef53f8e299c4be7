/*
 * SDK config for the HIPER card network, using default options and settings.
 */
package app.checkout;

public final class HiperSdkConfig extends SdkConfig {

    public HiperSdkConfig(String username) {
        // Without a password, null is passed on.
        this(username, null);
    }

    public HiperSdkConfig(String username, String password) {
        super(gn.CardNetwork.Type.HIPER, ConfigDefaults.defaultOptions(), ConfigDefaults.defaultSettings(), username, password);
    }
}
