/*
 * Maps a screen's densityDpi to a scale factor, rounding in-between buckets up to a coarser step.
 */
package app.checkout;

import android.util.DisplayMetrics;

public abstract class DisplayDensity {

    public static final float computeDensityScale(DisplayMetrics displayMetrics) {
        float f2;
        switch (displayMetrics.densityDpi) {
            case DisplayMetrics.DENSITY_LOW /* 120 */:
                f2 = 0.75f;
                break;
            case DisplayMetrics.DENSITY_MEDIUM /* 160 */:
                f2 = 1.0f;
                break;
            case DisplayMetrics.DENSITY_HIGH /* 240 */:
                f2 = 1.5f;
                break;
            // 280 dpi would be 1.75 exactly but is grouped with 320 at 2.0.
            case 280:
            case 320:
                f2 = 2.0f;
                break;
            // Every listed value from 360 to 480 gives 3.0; for example 420 dpi would be 2.625
            // exactly.
            case 360:
            case 400:
            case 420:
            case 440:
            case DisplayMetrics.DENSITY_450 /* 450 */:
            case 480:
                f2 = 3.0f;
                break;
            // 560 dpi is 3.5 exactly but rounds up to 4.0.
            case 560:
            case DisplayMetrics.DENSITY_XXXHIGH /* 640 */:
                f2 = 4.0f;
                break;
            // Unlisted values such as 213 use the system-reported density unchanged.
            default:
                f2 = displayMetrics.density;
                break;
        }
        return f2;
    }
}
