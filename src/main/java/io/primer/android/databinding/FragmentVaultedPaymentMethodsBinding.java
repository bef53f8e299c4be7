/*
 * Binds eight child views of the layout R.layout.u, rooted in a NestedScrollView, into final
 * fields. Among them are a RecyclerView, two LinearLayouts, a Button and two ImageButtons. inflate
 * produces the tree and hands it to bind, which looks up each id in a fixed order and throws on
 * the first missing one. The constructor therefore only ever receives non-null views.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;

public final class FragmentVaultedPaymentMethodsBinding implements ViewBinding {
  /**
   * Root returned by getRoot: the view passed to bind, cast to NestedScrollView. A layout with a
   * plain ScrollView root would fail that cast.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button addButton;

  @NonNull
  public final ImageButton backButton;

  /**
   * The two LinearLayout fields come from different ids, R.id.e1 and R.id.m1. If their ids were
   * swapped in the layout, bind would still succeed, because the cast checks only the type.
   */
  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * No adapter or layout manager is set on this list here; bind only stores the reference.
   */
  @NonNull
  public final RecyclerView paymentMethodsList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageButton editButton;

  private FragmentVaultedPaymentMethodsBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull TextView titleText, @NonNull Button addButton, @NonNull ImageButton backButton,
      @NonNull LinearLayout emptyStateLayout, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView paymentMethodsList, @NonNull TextView subtitleText,
      @NonNull ImageButton editButton) {
    this.rootScrollView = rootScrollView;
    this.titleText = titleText;
    this.addButton = addButton;
    this.backButton = backButton;
    this.emptyStateLayout = emptyStateLayout;
    this.contentLayout = contentLayout;
    this.paymentMethodsList = paymentMethodsList;
    this.subtitleText = subtitleText;
    this.editButton = editButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentVaultedPaymentMethodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If titleText, addButton and backButton are found but R.id.e1 is absent, id equals R.id.e1
    // when the block exits and the exception names it. Later ids such as R.id.y2 are never
    // checked.
    missingId: {
      id = R.id.a0;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.b0;
      Button addButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.c0;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.e1;
      LinearLayout emptyStateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.m1;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.n2;
      RecyclerView paymentMethodsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsList == null) {
        break missingId;
      }

      id = R.id.o2;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.y2;
      ImageButton editButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      return new FragmentVaultedPaymentMethodsBinding((NestedScrollView) rootView, titleText,
          addButton, backButton, emptyStateLayout, contentLayout, paymentMethodsList, subtitleText,
          editButton);
    }
    // getResourceName converts the saved numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentVaultedPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the NestedScrollView root that bind expects,
    // rather than parent. With attachToParent true, parent must then be non-null.
    View root = inflater.inflate(R.layout.u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
