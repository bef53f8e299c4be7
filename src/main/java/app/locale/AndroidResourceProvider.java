/*
 * Answers ResourceProvider lookups by delegating each one to the injected Android Context or its
 * Resources.
 */
package app.locale;

import android.content.Context;

import com.pelmemex.core.common.provider.ResourceProvider;

import java.util.Arrays;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class AndroidResourceProvider implements ResourceProvider {
    private final Context context;

    @Inject
    public AndroidResourceProvider(@NotNull Context context) {
        this.context = context;
    }

    @Override
    public int getColor(int colorRes) {
        return this.context.getColor(colorRes);
    }

    @Override
    public int getInteger(int integerRes) {
        return this.context.getResources().getInteger(integerRes);
    }

    @Override
    @NotNull
    public String getQuantityString(int pluralsRes, int quantity) {
        // quantity is passed twice: once to pick the plural form and once as the format argument,
        // so quantity 3 picks the form for 3 and fills its placeholder with 3.
        String quantityString = this.context.getResources().getQuantityString(pluralsRes, quantity, quantity);
        return quantityString;
    }

    @Override
    @NotNull
    public String getString(int stringRes, @NotNull Object... objects) {
        // The varargs array is copied and then used as the format arguments for the string
        // resource.
        return this.context.getString(stringRes, Arrays.copyOf(objects, objects.length));
    }

    @Override
    @NotNull
    public android.content.res.Resources getResources() {
        return this.context.getResources();
    }
}
