/*
 * Holds the list and search field of a layout rooted at a LinearLayout. bind looks both up by id
 * and throws a NullPointerException naming the first id that is absent. Otherwise it casts the
 * root and builds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_countries (CountriesFragment): recyclerView, searchField. All views are required.
 */
public final class CountriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchField;

  private CountriesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull EditText searchField) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Field names differ from the ids: recyclerView is found under rvCountries and searchField
      // under etSearch. Renaming either id means changing these lookups.
      id = R.id.rvCountries;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new CountriesBinding((LinearLayout) rootView, recyclerView, searchField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
