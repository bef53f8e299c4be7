/*
 * Holds typed references into an inflated layout whose root is a NestedScrollView with four
 * LinearLayout sections beneath it. The static bind method resolves each section by id from the
 * given root view. It builds the binding only when every lookup succeeds, and otherwise throws,
 * naming the first id that failed. Callers then read the public fields or getRoot with no further
 * lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class SectionsScrollBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final LinearLayout fourthSection;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final LinearLayout thirdSection;

  private SectionsScrollBinding(@NonNull NestedScrollView root, @NonNull LinearLayout firstSection,
      @NonNull LinearLayout fourthSection, @NonNull LinearLayout secondSection,
      @NonNull LinearLayout thirdSection) {
    this.root = root;
    this.firstSection = firstSection;
    this.fourthSection = fourthSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SectionsScrollBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failed id. The only way to leave the block normally is the return, so the code
    // after it runs only on failure.
    missingId: {
      id = ResourceIds.firstSection;
      LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = ResourceIds.secondSection;
      LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = ResourceIds.thirdSection;
      LinearLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      id = ResourceIds.fourthSection;
      LinearLayout fourthSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthSection == null) {
        break missingId;
      }

      // The constructor takes the sections in alphabetical order (first, fourth, second, third),
      // not lookup order, so match arguments to parameter names when editing. The cast throws
      // ClassCastException if rootView is not a NestedScrollView.
      return new SectionsScrollBinding((NestedScrollView) rootView, firstSection, fourthSection,
          secondSection, thirdSection);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry, so a bad id
    // fails here rather than in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
