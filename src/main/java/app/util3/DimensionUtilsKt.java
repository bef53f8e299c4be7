/*
 * Converts between pixels and dp using the system Resources' display density: dpToPx multiplies by
 * it and pxToDp divides.
 */
package app.util3;

import android.content.res.Resources;
import android.util.TypedValue;

public abstract class DimensionUtilsKt {

    public static final float pxToDp(float px) {
        // With density 2.0, 30 px gives 15 dp.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return px / density;
    }

    public static final float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
