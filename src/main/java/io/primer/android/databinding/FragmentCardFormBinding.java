package io.primer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import io.primer.android.R;
import io.primer.android.ui.components.BillingAddressFormView;
import io.primer.android.ui.components.ButtonPrimary;
import io.primer.android.ui.components.TextInputWidget;
import io.primer.android.ui.components.TextViewDanger;

public final class FragmentCardFormBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BillingAddressFormView billingAddress;

  @NonNull
  public final TextInputEditText cardNumberInput;

  @NonNull
  public final TextInputWidget cardNumberLayout;

  @NonNull
  public final TextInputEditText cvvInput;

  @NonNull
  public final TextInputWidget cvvLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewDanger errorText;

  @NonNull
  public final TextInputEditText expiryInput;

  @NonNull
  public final TextInputWidget expiryLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputWidget nameLayout;

  @NonNull
  public final ButtonPrimary submitButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentCardFormBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull BillingAddressFormView billingAddress, @NonNull ButtonPrimary submitButton,
      @NonNull TextInputWidget cardNumberLayout, @NonNull TextInputEditText cardNumberInput,
      @NonNull TextInputWidget expiryLayout, @NonNull TextInputEditText expiryInput,
      @NonNull TextInputWidget cvvLayout, @NonNull TextInputEditText cvvInput,
      @NonNull TextInputWidget nameLayout, @NonNull TextInputEditText nameInput,
      @NonNull TextViewDanger errorText, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.billingAddress = billingAddress;
    this.submitButton = submitButton;
    this.cardNumberLayout = cardNumberLayout;
    this.cardNumberInput = cardNumberInput;
    this.expiryLayout = expiryLayout;
    this.expiryInput = expiryInput;
    this.cvvLayout = cvvLayout;
    this.cvvInput = cvvInput;
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
    this.errorText = errorText;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.g;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.h;
      BillingAddressFormView billingAddress = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress == null) {
        break missingId;
      }

      id = R.id.k;
      ButtonPrimary submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.s;
      TextInputWidget cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.t;
      TextInputEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.u;
      TextInputWidget expiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryLayout == null) {
        break missingId;
      }

      id = R.id.v;
      TextInputEditText expiryInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryInput == null) {
        break missingId;
      }

      id = R.id.w;
      TextInputWidget cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.x;
      TextInputEditText cvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvvInput == null) {
        break missingId;
      }

      id = R.id.y;
      TextInputWidget nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.z;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.E;
      TextViewDanger errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.u0;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.P1;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Z1;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new FragmentCardFormBinding((NestedScrollView) rootView, divider, billingAddress,
          submitButton, cardNumberLayout, cardNumberInput, expiryLayout, expiryInput, cvvLayout,
          cvvInput, nameLayout, nameInput, errorText, icon, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
