/*
 * Adds a ui-version header naming the platform, the app version and a market label to every OkHttp
 * request before passing it down the chain.
 */
package app.network4;

import com.pelmemex.core.common.di.qualifiers.IsFlavorMarketGlobal;
import com.pelmemex.core.common.di.qualifiers.VersionName;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class UiVersionInterceptor implements Interceptor {
    private final boolean isGlobalMarket;
    private final String versionName;

    @Inject
    public UiVersionInterceptor(@IsFlavorMarketGlobal boolean isGlobalMarket, @VersionName @NotNull String versionName) {

        this.isGlobalMarket = isGlobalMarket;
        this.versionName = versionName;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {

        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String isGlobalMarket = this.isGlobalMarket ? "NON EU" : "EU";
        // With isGlobalMarket false and versionName v the value reads "Android v EU"; header
        // replaces any earlier value of that name.
        builder.header("ui-version", "Android " + this.versionName + ' ' + isGlobalMarket);
        Response response = chain.proceed(builder.build());

        return response;
    }
}
