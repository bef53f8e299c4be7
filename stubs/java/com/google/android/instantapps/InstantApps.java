// Stand-in for Google Play's Instant Apps library (com.google.android.instantapps, not on Maven Central), which the
// Stripe SDK asks whether the app runs as an instant app: answered by the package manager, as the platform knows it.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        // Instant apps exist from API 26 on; before it, no app is one.
        return android.os.Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
