package app.checkout;

import android.app.Activity;
import android.content.Context;

import com.albedor.threeds.sdk.api.ThreeDS2Service;
import com.albedor.threeds.sdk.api.transaction.Transaction;

import io.primer.android.internal.ll1;

import java.util.Locale;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * ThreeDsController implements ll1 and builds the flows used for 3D Secure authentication.
 *
 * @property context The context of the application.
 * @property threeDs2Service The ThreeDS2Service instance for 3D Secure authentication.
 */
public final class ThreeDsController implements ll1 {
    public final Context context;
    public final ThreeDS2Service threeDs2Service;

    /**
     * The context is kept for the controller's lifetime and reused by cleanup.
     */
    public ThreeDsController(Context context, ThreeDS2Service threeDS2Service) {
        this.context = context;
        this.threeDs2Service = threeDS2Service;
    }

    // Maps the card network, by its ordinal, to a directory server id; other networks get "A999999999".
    public static final String getDirectoryServerId(ThreeDsController controller, CardNetwork cardNetwork) {
        // Relies on CardNetwork constant order: adding or reordering constants changes which id a
        // network gets. Ordinals 2 and 3 share one id. Every unlisted ordinal falls to the
        // default.
        switch (cardNetwork.ordinal()) {
            case 0:
                return "A000000025";
            case 8:
                return "A000000065";
            case 10:
                return "A000000004";
            case 2:
            case 3:
                return "A000000152";
            case 13:
                return "A000000333";
            case 14:
                return "A000000003";
            default:
                return "A999999999";
        }
    }

    public static final Context getContext(ThreeDsController controller) {
        return controller.context;
    }

    public final Flow load(boolean flag, Locale locale, InitConfig config) {
        // Cold flow; setup in InitializeBlock runs on each collection.
        return FlowKt.flow(new InitializeBlock(config, this, locale, flag, null));
    }

    /**
     * Builds a flow for the given card network and API version.
     *
     * @param cardNetwork The card network.
     * @param apiVersion The API version.
     * @return A Flow with the asynchronous result.
     */
    public final Flow loadInfo(CardNetwork cardNetwork, ApiVersion apiVersion) {
        // Cold flow; TransactionBlock runs on each collection with the given network and version.
        return FlowKt.flow(new TransactionBlock(this, cardNetwork, apiVersion, null));
    }

    /**
     * Builds a callback flow for the given transaction in the given activity.
     *
     * @param activity The current activity.
     * @param transaction The 3D Secure transaction.
     * @param authenticationParams The authentication configuration.
     * @param timeoutMessage Text passed on together with the transaction.
     * @return A Flow with the asynchronous result of 3D Secure authentication.
     */
    public final Flow authenticate(Activity activity, Transaction transaction, ChallengeParams authenticationParams, String timeoutMessage) {
        // callbackFlow: results arrive through callbacks registered in ChallengeBlock while the
        // flow is collected.
        return FlowKt.callbackFlow(new ChallengeBlock(transaction, activity, authenticationParams, timeoutMessage, null));
    }

    public final void cleanup() {
        // Cleans up with the same context the controller was built with.
        this.threeDs2Service.cleanup(this.context);
    }

    public static final ThreeDS2Service getThreeDs2Service(ThreeDsController controller) {
        return controller.threeDs2Service;
    }
}
