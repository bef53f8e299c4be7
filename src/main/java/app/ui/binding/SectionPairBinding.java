/*
 * Binds a scroll-view layout made of two nested parts. Each part is found by id as a plain View
 * and wrapped by its own binding class: HeaderBinding for the header and FormBinding2 for the
 * form. The header is found and bound before the form is looked up, and the first absent id is
 * reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

public final class SectionPairBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final FormBinding2 form;

  private SectionPairBinding(@NonNull NestedScrollView rootView, @NonNull HeaderBinding header,
      @NonNull FormBinding2 form) {
    this.rootView = rootView;
    this.header = header;
    this.form = form;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionPairBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view leaves this block with its id still set.
    missingId: {
      id = R.id.section_pair_header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the form lookup, so anything raised while binding the header comes ahead of a
      // missing-form error.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.section_pair_form;
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      FormBinding2 binding_form = FormBinding2.bind(form);

      // The root is cast to NestedScrollView only after both nested bindings exist.
      return new SectionPairBinding((NestedScrollView) rootView, binding_header, binding_form);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
