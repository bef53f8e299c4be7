/*
 * Static mappers: one reduces payment method params to a config-id reference, and the other copies
 * an outlet summary's id, name, address and image URL into an OutletModel.
 */
package app.checkout;

public abstract class PaymentMethodMapper {

    public static final PaymentMethodConfigRef mapConfig(model.PaymentMethodParams config) {
        return new PaymentMethodConfigRef(config.getPaymentMethodConfigId());
    }

    public static final model.OutletModel mapSummary(OutletSummary summary) {
        return new model.OutletModel(
                summary.getId(),
                summary.getName(),
                summary.getAddress(),
                summary.getImageUrl()
        );
    }
}
