// Stand-in for the AppsFlyer SDK's properties (see AppsFlyerLib): the e-mail hashing types.
package com.appsflyer;

public final class AppsFlyerProperties {
    public enum EmailsCryptType { NONE, SHA256 }
}
