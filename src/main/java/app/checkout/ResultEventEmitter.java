/*
 * Turns event results into network type properties and emits them on the view model's events
 * stream.
 */
package app.checkout;

public final class ResultEventEmitter implements io.primer.android.internal.wu {
    public final NetworkStateViewModel viewModel;

    public ResultEventEmitter(NetworkStateViewModel networkStateViewModel) {
        this.viewModel = networkStateViewModel;
    }

    public final void a(EventResult eventResult) {
        try {
            // Action result events forward their own network type; any other result becomes
            // NetworkType.NONE, so every call attempts exactly one emission.
            if (eventResult instanceof ActionResultEvent) {
                NetworkStateViewModel.getEvents(this.viewModel).tryEmit(new NetworkTypeProperties(((ActionResultEvent) eventResult).getAction()));
            } else {
                NetworkStateViewModel.getEvents(this.viewModel).tryEmit(new NetworkTypeProperties(NetworkType.NONE));
            }
        } catch (Exception ignored) {
            // Emission failures are ignored.
        }
    }
}
