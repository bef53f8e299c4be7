package app.checkout;

import io.primer.android.domain.payments.additionalInfo.PrimerCheckoutAdditionalInfo;

import model.PaymentMethodInfo;

public abstract class PaymentResultMapper {
   /**
    * Overload that passes no additional info.
    */
   public static PaymentResult map(StepState StepState) {
      return map(StepState, null);
   }

   /** A resumed payment's result, as its success hands it on: the payment, without the action or token it needed. */
   public static PaymentResult map(PaymentResult result) {
      return new PaymentResult(result.getPayment(), result.getPaymentStatus(), null, null, result.getPaymentMethodData());
   }

   /**
    * Builds the result from the step's payment method type and name, payment id, card last four,
    * card network and the additional info.
    */
   public static final PaymentResult map(StepState StepState, PrimerCheckoutAdditionalInfo additionalInfo) {
      PaymentMethodInfo type = new PaymentMethodInfo(StepState.getPaymentMethodType(), StepState.getPaymentMethodName());
      CardInfo cardInfo;
      CardInfo cardInfo2;
      // getCardInfo is read separately for each value. When it returns null, both last four and
      // network are null, as for a payment made without a card.
      PaymentResult paymentResult = new PaymentResult(type, StepState.getPaymentId(),
              (cardInfo = StepState.getCardInfo()) != null ? cardInfo.getLastFour() : null,
              (cardInfo2 = StepState.getCardInfo()) != null ? cardInfo2.getNetwork() : null, additionalInfo);
      return paymentResult;
   }
}
