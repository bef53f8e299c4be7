/*
 * Keeps the checkout's payment methods. b() re-runs PaymentMethodsLoader over the stored
 * configuration each time the store emits. initializePaymentMethods maps a PaymentMethodsConfig
 * into method objects and wires the eligible ones with context, config, tokenizer and analytics,
 * depending on the checkout intent and settings.
 */
package app.checkout;

import android.content.Context;

import config.CheckoutConfig;

import io.primer.android.internal.gq0;
import io.primer.android.internal.mp0;
import io.primer.android.internal.tp0;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public final class PaymentMethodManager implements gq0 {
  public final Context context;
  public final PaymentMethodStore paymentMethodStore;
  public final tp0 tokenizer;
  public final AnalyticsTracker analytics;
  public final PaymentMethodTypeMapper intentMapper;
  public final CheckoutConfig paymentMethodIntent;
  /**
   * Starts empty. a() and the static accessor return this same list object, so callers share its
   * contents.
   */
  public final ArrayList methods = new ArrayList();

  public PaymentMethodManager(
      Context context2,
      PaymentMethodStore store,
      tp0 tp0,
      AnalyticsTracker tracker,
      PaymentMethodTypeMapper mapper,
      CheckoutConfig paymentMethodIntent2) {
    this.context = context2;
    this.paymentMethodStore = store;
    this.tokenizer = tp0;
    this.analytics = tracker;
    this.intentMapper = mapper;
    this.paymentMethodIntent = paymentMethodIntent2;
  }

  public static final CheckoutConfig access$getPaymentMethodIntent$p(PaymentMethodManager manager) {
    return manager.paymentMethodIntent;
  }

  public static final ArrayList access$getMethods$p(PaymentMethodManager manager) {
    return manager.methods;
  }

  public final ArrayList a() {
    return this.methods;
  }

  public final Flow b() {
    // mapLatest cancels an unfinished PaymentMethodsLoader run when the store emits a newer value,
    // so only the latest configuration finishes loading.
    return kotlinx.coroutines.flow.FlowKt.mapLatest(this.paymentMethodStore.get(), new PaymentMethodsLoader(this, null));
  }

  // Sets up the payment methods that apply to the current intent and settings.
  public static final ArrayList initializePaymentMethods(PaymentMethodManager manager, PaymentMethodsConfig config) {
    ArrayList list = manager.intentMapper.map(config.paymentMethods);
    for (mp0 method : (ArrayList<mp0>) list) {
      Context methodContext = manager.context;
      // A method is set up if isNotVault is true, or if isVault and method.b() are both true, or
      // if getFromHUC is true. Any other method is skipped. For example, a vault intent with
      // method.b() false and the flag off skips the method.
      if (!manager.paymentMethodIntent.getPaymentMethodIntent$primer_sdk_android_release().isNotVault$primer_sdk_android_release()
          && (!manager.paymentMethodIntent.getPaymentMethodIntent$primer_sdk_android_release().isVault$primer_sdk_android_release()
          || !method.b()) && !manager.paymentMethodIntent.getSettings().getFromHUC$primer_sdk_android_release()) {
        continue;
      }
      // The three setup calls run in this order on the object from method.a(): context and config
      // first, then the tokenizer, then analytics.
      method.a().a(methodContext, config);
      method.a().a(manager.tokenizer);
      method.a().a(manager.analytics);
    }
    // Returns every mapped method, including the skipped ones. Nothing is added to the methods
    // field here.
    return list;
  }

  public static final tp0 access$getTokenizer$p(PaymentMethodManager manager) {
    return manager.tokenizer;
  }

  public static final AnalyticsTracker access$getAnalytics$p(PaymentMethodManager manager) {
    return manager.analytics;
  }
}
