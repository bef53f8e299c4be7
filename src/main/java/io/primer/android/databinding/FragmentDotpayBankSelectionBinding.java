package io.primer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.primer.android.R;
import io.primer.android.ui.components.SearchViewWidget;

public final class FragmentDotpayBankSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ErrorLoadingLayoutBinding errorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SearchViewWidget searchView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView title;

  private FragmentDotpayBankSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bankList, @NonNull View divider1, @NonNull View divider2,
      @NonNull RelativeLayout contentLayout, @NonNull TextView title,
      @NonNull ErrorLoadingLayoutBinding errorLayout, @NonNull ImageView backIcon,
      @NonNull ImageView searchIcon, @NonNull ProgressBar progressBar,
      @NonNull SearchViewWidget searchView, @NonNull Space bottomSpace) {
    this.rootView = rootView;
    this.bankList = bankList;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.contentLayout = contentLayout;
    this.title = title;
    this.errorLayout = errorLayout;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.bottomSpace = bottomSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDotpayBankSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDotpayBankSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.e;
      RecyclerView bankList = ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.R;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.S;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.T;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.U;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.g0;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorLoadingLayoutBinding binding_errorLayout = ErrorLoadingLayoutBinding.bind(errorLayout);

      id = R.id.Z0;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.b1;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.o1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.B1;
      SearchViewWidget searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.J1;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      return new FragmentDotpayBankSelectionBinding((RelativeLayout) rootView, bankList, divider1,
          divider2, contentLayout, title, binding_errorLayout, backIcon, searchIcon, progressBar,
          searchView, bottomSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
