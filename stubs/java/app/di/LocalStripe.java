/*
 * Stand-in for Stripe's API host (a payment service, not had here): the card payments' client that
 * AppNetworkModule.providesStripeApi gives is the served Stripe SDK, with its requests sent to this machine's
 * stubs/server under "stripe/" (AppNetworkModule.LOCAL_HOST, the setting pelmemex.server.port) instead of Stripe's
 * hosts; its analytics and fraud-detection signals are kept nowhere.
 */
package app.di;

import android.content.Context;

import com.stripe.android.FraudDetectionDataRepository;
import com.stripe.android.Stripe;
import com.stripe.android.StripePaymentController;
import com.stripe.android.core.Logger;
import com.stripe.android.core.exception.APIConnectionException;
import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.core.networking.StripeRequest;
import com.stripe.android.core.networking.StripeResponse;
import com.stripe.android.networking.DefaultAlipayRepository;
import com.stripe.android.networking.FraudDetectionData;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.StripeApiRepository;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

public final class LocalStripe implements StripeNetworkClient {

    /** The SDK's client for [publishableKey], as Stripe(context, key) builds it, on this machine's host. */
    static Stripe create(Context context, String publishableKey) {
        LocalStripe client = new LocalStripe();
        Function0<String> key = () -> publishableKey;
        CoroutineContext io = Dispatchers.getIO();
        // Analytics requests are dropped here, whereas Stripe's default executor sends them to
        // Stripe.
        AnalyticsRequestExecutor analytics = request -> { };
        StripeApiRepository repository = new StripeApiRepository(
                context, key, null, Logger.Companion.noop(), io, Collections.emptySet(), client, analytics, new NoFraudSignals());
        StripePaymentController controller = new StripePaymentController(
                context, key, repository, false, io, analytics,
                new PaymentAnalyticsRequestFactory(context, key, Collections.emptySet()),
                new DefaultAlipayRepository(repository), Dispatchers.getMain());
        return new Stripe(repository, controller, publishableKey, null);
    }

    @Override
    public Object executeRequest(StripeRequest request, Continuation<? super StripeResponse<String>> continuation)
            throws APIConnectionException {
        try {
            URL stripe = new URL(request.getUrl());
            // Unlike Stripe's own client, which calls the request's URL, only the path and query
            // (getFile) are kept, so a request for /v1/tokens goes to LOCAL_HOST followed by
            // "stripe/v1/tokens".
            URL local = new URL(AppNetworkModule.LOCAL_HOST + "stripe" + stripe.getFile());
            HttpURLConnection connection = (HttpURLConnection) local.openConnection();
            connection.setRequestMethod(request.getMethod().getCode());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.getMethod() == StripeRequest.Method.POST) {
                connection.setDoOutput(true);
                Map<String, String> postHeaders = request.getPostHeaders();
                if (postHeaders != null) {
                    for (Map.Entry<String, String> header : postHeaders.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                request.writePostBody(connection.getOutputStream());
            }
            int code = connection.getResponseCode();
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (stream != null) {
                byte[] buffer = new byte[4096];
                for (int read; (read = stream.read(buffer)) != -1; ) body.write(buffer, 0, read);
                stream.close();
            }
            Map<String, List<String>> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) headers.put(header.getKey(), header.getValue());
            }
            return new StripeResponse<>(code, body.toString(StandardCharsets.UTF_8.name()), headers);
        } catch (IOException e) {
            throw new APIConnectionException("IOException during API request to the local Stripe host: " + e.getMessage(), e);
        }
    }

    @Override
    public Object executeRequestForFile(StripeRequest request, File outputFile,
            Continuation<? super StripeResponse<File>> continuation) throws APIConnectionException {
        // Every file request fails here, whereas Stripe's client writes the response body to
        // outputFile.
        throw new APIConnectionException("The local Stripe host serves no files", null);
    }

    /** Fraud-detection signals: none are gathered or sent. */
    private static final class NoFraudSignals implements FraudDetectionDataRepository {
        @Override
        public void refresh() { }

        /**
         * Stripe's default repository would hand back its stored fraud-detection identifiers here,
         * not null.
         */
        @Override
        public FraudDetectionData getCached() {
            return null;
        }

        @Override
        public Object getLatest(Continuation<? super FraudDetectionData> continuation) {
            return null;
        }

        @Override
        public void save(FraudDetectionData data) { }
    }
}
