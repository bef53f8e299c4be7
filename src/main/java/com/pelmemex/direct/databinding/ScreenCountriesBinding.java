/*
 * Gives typed access to three children of a LinearLayout root. bind finds them by id in field
 * order, then either builds the holder or throws naming the first id it did not find.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

/**
 * Binds screen_countries: the toolbar with its back navigation, the search field and the country
 * list. All views are required.
 */
public final class ScreenCountriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnBack is a Toolbar, not a button; a view of another type with this id fails at the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCountries;

  /**
   * The constructor is private, so a holder exists only after bind has found all three views
   * non-null.
   */
  private ScreenCountriesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar btnBack,
      @NonNull EditText etSearch, @NonNull RecyclerView rvCountries) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.rvCountries = rvCountries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCountriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.btnBack;
      Toolbar btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Reached only when btnBack was found; with etSearch and rvCountries both missing, the
      // message names etSearch.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type fails this cast.
      return new ScreenCountriesBinding((LinearLayout) rootView, btnBack, etSearch, rvCountries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
