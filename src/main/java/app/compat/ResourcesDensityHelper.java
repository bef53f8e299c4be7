/*
 * Passes a resource lookup for a chosen screen density straight to Resources.getValueForDensity,
 * which writes its answer into the caller's TypedValue.
 */
package app.compat;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

/**
 * Helper methods related to resource density for compatibility.
 */
public abstract class ResourcesDensityHelper {
    
    @DoNotInline
    public static void getValueForDensity(
            @NonNull Resources resources,
            int id,
            int density,
            @NonNull TypedValue outValue,
            boolean resolveRefs
    ) {
        // With resolveRefs true, a value that points at another resource is followed to its final
        // value.
        resources.getValueForDensity(id, density, outValue, resolveRefs);
    }
}
