/*
 * Payment method descriptor for a native UI flow. Checkout settings are resolved lazily through a
 * provider bound to this instance. Creating a launcher reads the payment method intent from those
 * settings and hands it, together with the configured type, to a headless launcher.
 */
package app.checkout;

import category.PaymentMethodManagerCategory;

import config.CheckoutSettings;

import core.LazyFactory;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import platform.PlatformTools;

import resources.Drawables;

public class NativeUiPaymentMethod extends PaymentMethodDescriptor implements io.primer.android.internal.dy {

	public final Lazy<CheckoutSettings> paymentMethodIntentLazy;

	public NativeUiPaymentMethod(final PaymentMethodConfig paymentMethodConfig) {
		super(paymentMethodConfig);
		// The lazy mode comes from PlatformTools; the settings are not built until first needed.
		this.paymentMethodIntentLazy = LazyFactory.lazy(PlatformTools.INSTANCE.defaultLazyMode(), new CheckoutSettingsProvider(this));
	}

	@Override
	public ManagerDescriptor createManagerDescriptor() {
		// NATIVE_UI is the only manager category declared.
		return new ManagerDescriptor(CollectionsKt.listOf(PaymentMethodManagerCategory.NATIVE_UI));
	}

	@Override
	public final DisplayMetadata getDisplayMetadata() {
		return new DisplayMetadata(Drawables.nativeUiLogo, null, 6);
	}

	@Override
	public ConvertingList createLauncher() {
		// The first launcher creation forces the lazy settings to be resolved.
		return new HeadlessPaymentMethodLauncher(config.type, ((CheckoutSettings) paymentMethodIntentLazy.getValue()).getPaymentMethodIntent$primer_sdk_android_release());
	}

	@Override
	public final int getTypeCode() {
		return 2;
	}

	@Override
	public final PaymentMethodUsage getSupportedUsage() {
		return PaymentMethodUsage.SINGLE_USE_AND_VAULT;
	}
}
