/*
 * Abstract source of a platform WebMessagePort; getFrameworkPort requires API level 23, and both
 * it and the public constructor are restricted to library scope.
 */
package app.compat.web;

import android.webkit.WebMessagePort;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

public abstract class WebMessagePortProvider {
    @RequiresApi(23)
    @NonNull
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public abstract WebMessagePort getFrameworkPort();

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public WebMessagePortProvider() {
    }

    public static abstract class Api2 {
    }
}
