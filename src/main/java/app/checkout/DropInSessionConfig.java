/*
 * Payment method descriptor for drop-in sessions. It reports one supported mode, raw-data input,
 * priority 1 and a single flow, and keeps the config it was built with.
 */
package app.checkout;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DropInSessionConfig extends PaymentMethodDescriptor {

    public final ConfigModels.PrimerConfig primerConfig;

    public final DropInUiModel uiModel;

    public final List flows;

    public final int priority;

    public DropInSessionConfig(ConfigModels.PrimerConfig primerConfig, ArgumentsSource smartArgumentsSource, StateValidator customStateValidator) {
        super(primerConfig, smartArgumentsSource, customStateValidator);
        this.primerConfig = primerConfig;
        // The UI model and the flow list are built once per instance, and the same objects are
        // returned on every call.
        this.uiModel = new DropInUiModel(new UiContent(Screens.DEFAULT), true);
        // The flow receives this descriptor while the constructor is still running, after
        // primerConfig and uiModel are set but before priority is.
        this.flows = CollectionsKt.listOf(new PaymentMethodsFlow2(this));
        this.priority = 1;
    }

    @Override // app.checkout.PaymentMethodDescriptor
    public final List getSupportedModes() {
        // Unlike getFlows, this method and getSupportedInputs build a new list on every call.
        return CollectionsKt.listOf(SessionMode.DROP_IN);
    }

    @Override // app.checkout.PaymentMethodDescriptor
    public final List getFlows() {
        return this.flows;
    }

    @Override // app.checkout.PaymentMethodDescriptor
    public final BaseUiModel getUiModel() {
        return this.uiModel;
    }

    @Override // app.checkout.PaymentMethodDescriptor
    public final ConfigModels.PrimerConfig getConfig() {
        return this.primerConfig;
    }

    @Override // app.checkout.PaymentMethodDescriptor
    public final SupportedInputs getSupportedInputs() {
        return new SupportedInputs(CollectionsKt.listOf(InputModels.InputType.RAW_DATA));
    }

    @Override // app.checkout.PaymentMethodDescriptor
    public final int getPriority() {
        return this.priority;
    }
}
