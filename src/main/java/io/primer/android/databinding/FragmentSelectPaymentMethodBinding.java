/*
 * Binds the fragment_select_payment_method layout, whose root is a NestedScrollView, to typed
 * fields. These cover amount labels, a pay button, several containers, a progress bar, priority
 * and title views, and a nested PaymentMethodItemBinding for an included item layout. inflate
 * creates the tree and calls bind, which resolves fourteen ids in order and also runs the nested
 * bind on one of them. Any missing id ends the process with a NullPointerException naming it, so a
 * returned binding has every field set.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;
import io.primer.android.ui.SelectPaymentMethodTitle;
import io.primer.android.ui.components.PayButton;
import io.primer.android.ui.components.PaymentMethodButtonGroupBox;

public final class FragmentSelectPaymentMethodBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root it receives to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final PayButton payButton;

  @NonNull
  public final LinearLayout primerCheckoutSelectPaymentMethodFragmentContainerLinearLayout;

  @NonNull
  public final LinearLayout primerCheckoutSelectPaymentMethodFragmentInnerContainer;

  /**
   * A ConstraintLayout found by id under the root; getRoot returns the NestedScrollView passed to
   * bind, not this field.
   */
  @NonNull
  public final ConstraintLayout primerCheckoutSelectPaymentMethodFragmentRootView;

  @NonNull
  public final ProgressBar primerProgressBar;

  @NonNull
  public final LinearLayout priorityPm;

  @NonNull
  public final TextView priorityPmLabel;

  /**
   * Typed as SelectPaymentMethodTitle, so the view under select_payment_method_title is expected
   * to be that class.
   */
  @NonNull
  public final SelectPaymentMethodTitle selectPaymentMethodTitle;

  /**
   * A nested binding rather than a view: bind finds the view under select_payment_method_title1
   * and wraps it with PaymentMethodItemBinding.bind.
   */
  @NonNull
  public final PaymentMethodItemBinding selectPaymentMethodTitle1;

  /**
   * Typed as PaymentMethodButtonGroupBox, so the view under select_payment_method_title2 is
   * expected to be that class.
   */
  @NonNull
  public final PaymentMethodButtonGroupBox selectPaymentMethodTitle2;

  @NonNull
  public final TextView selectPaymentMethodTitle3;

  @NonNull
  public final TextView selectPaymentMethodTitle4;

  /**
   * Takes the nested item binding, not its view, so callers reach the item's children through
   * selectPaymentMethodTitle1.
   */
  private FragmentSelectPaymentMethodBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView amount, @NonNull TextView amountLabel, @NonNull PayButton payButton,
      @NonNull LinearLayout primerCheckoutSelectPaymentMethodFragmentContainerLinearLayout,
      @NonNull LinearLayout primerCheckoutSelectPaymentMethodFragmentInnerContainer,
      @NonNull ConstraintLayout primerCheckoutSelectPaymentMethodFragmentRootView,
      @NonNull ProgressBar primerProgressBar, @NonNull LinearLayout priorityPm,
      @NonNull TextView priorityPmLabel, @NonNull SelectPaymentMethodTitle selectPaymentMethodTitle,
      @NonNull PaymentMethodItemBinding selectPaymentMethodTitle1,
      @NonNull PaymentMethodButtonGroupBox selectPaymentMethodTitle2,
      @NonNull TextView selectPaymentMethodTitle3, @NonNull TextView selectPaymentMethodTitle4) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.payButton = payButton;
    this.primerCheckoutSelectPaymentMethodFragmentContainerLinearLayout = primerCheckoutSelectPaymentMethodFragmentContainerLinearLayout;
    this.primerCheckoutSelectPaymentMethodFragmentInnerContainer = primerCheckoutSelectPaymentMethodFragmentInnerContainer;
    this.primerCheckoutSelectPaymentMethodFragmentRootView = primerCheckoutSelectPaymentMethodFragmentRootView;
    this.primerProgressBar = primerProgressBar;
    this.priorityPm = priorityPm;
    this.priorityPmLabel = priorityPmLabel;
    this.selectPaymentMethodTitle = selectPaymentMethodTitle;
    this.selectPaymentMethodTitle1 = selectPaymentMethodTitle1;
    this.selectPaymentMethodTitle2 = selectPaymentMethodTitle2;
    this.selectPaymentMethodTitle3 = selectPaymentMethodTitle3;
    this.selectPaymentMethodTitle4 = selectPaymentMethodTitle4;
  }

  /**
   * The covariant NestedScrollView return type lets callers scroll the root without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order. For example, if priority_pm_label is missing, the first eight
   * succeed, the ninth returns null, and the exception names priority_pm_label. The nested bind
   * for select_payment_method_title1 runs in the middle of the sequence, so anything it throws
   * ends this method before the last three lookups.
   */
  @NonNull
  public static FragmentSelectPaymentMethodBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id that failed is still known after a break.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.pay_button;
      PayButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.primer_checkout_select_payment_method_fragment_container_linear_layout;
      LinearLayout primerCheckoutSelectPaymentMethodFragmentContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (primerCheckoutSelectPaymentMethodFragmentContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.primer_checkout_select_payment_method_fragment_inner_container;
      LinearLayout primerCheckoutSelectPaymentMethodFragmentInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (primerCheckoutSelectPaymentMethodFragmentInnerContainer == null) {
        break missingId;
      }

      id = R.id.primer_checkout_select_payment_method_fragment_root_view;
      ConstraintLayout primerCheckoutSelectPaymentMethodFragmentRootView = ViewBindings.findChildViewById(rootView, id);
      if (primerCheckoutSelectPaymentMethodFragmentRootView == null) {
        break missingId;
      }

      id = R.id.primer_progress_bar;
      ProgressBar primerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (primerProgressBar == null) {
        break missingId;
      }

      id = R.id.priority_pm;
      LinearLayout priorityPm = ViewBindings.findChildViewById(rootView, id);
      if (priorityPm == null) {
        break missingId;
      }

      id = R.id.priority_pm_label;
      TextView priorityPmLabel = ViewBindings.findChildViewById(rootView, id);
      if (priorityPmLabel == null) {
        break missingId;
      }

      id = R.id.select_payment_method_title;
      SelectPaymentMethodTitle selectPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.select_payment_method_title1;
      // Looked up as a plain View because only its subtree is needed; the typed wrapper comes from
      // the nested bind below.
      View selectPaymentMethodTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodTitle1 == null) {
        break missingId;
      }
      // If PaymentMethodItemBinding.bind throws, the exception propagates out of this method and
      // the lookups after it never run.
      PaymentMethodItemBinding binding_selectPaymentMethodTitle1 = PaymentMethodItemBinding.bind(selectPaymentMethodTitle1);

      id = R.id.select_payment_method_title2;
      PaymentMethodButtonGroupBox selectPaymentMethodTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodTitle2 == null) {
        break missingId;
      }

      id = R.id.select_payment_method_title3;
      TextView selectPaymentMethodTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodTitle3 == null) {
        break missingId;
      }

      id = R.id.select_payment_method_title4;
      TextView selectPaymentMethodTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodTitle4 == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeeded; the root must be a
      // NestedScrollView for the cast.
      return new FragmentSelectPaymentMethodBinding((NestedScrollView) rootView, amount, amountLabel,
          payButton, primerCheckoutSelectPaymentMethodFragmentContainerLinearLayout,
          primerCheckoutSelectPaymentMethodFragmentInnerContainer,
          primerCheckoutSelectPaymentMethodFragmentRootView, primerProgressBar, priorityPm,
          priorityPmLabel, selectPaymentMethodTitle, binding_selectPaymentMethodTitle1,
          selectPaymentMethodTitle2, selectPaymentMethodTitle3, selectPaymentMethodTitle4);
    }
    // Runs only after a break; id is the first id in this method whose view came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated NestedScrollView itself, with parent supplying only layout
    // params.
    View root = inflater.inflate(R.layout.fragment_select_payment_method, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
