/*
 * View binding for the check box input layout. inflate inflates the layout without attaching it,
 * adds it to the parent on request, and then calls bind. bind looks up four required child views
 * by id and wraps them, with the root view cast to LinearLayout. A missing child causes bind to
 * throw a NullPointerException that names the id resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.ResourceIds;
import com.pelmemex.direct.ResourceIds2;
import com.google.android.material.textfield.TextInputLayout;

public final class CheckBoxInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  private CheckBoxInputBinding(@NonNull LinearLayout root, @NonNull AppCompatCheckBox checkBox,
      @NonNull FrameLayout container, @NonNull EditText editText,
      @NonNull TextInputLayout inputLayout) {
    this.root = root;
    this.checkBox = checkBox;
    this.container = container;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckBoxInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the view that was
    // not found, and that id is then turned into a resource name for the error message.
    missingId: {
      id = ResourceIds.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResourceIds.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new CheckBoxInputBinding((LinearLayout) rootView, checkBox, container, editText,
          inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CheckBoxInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attachToParent is false, so the view is inflated against the
    // parent and then added by hand below; with attachToParent true, parent is dereferenced and
    // must not be null.
    View root = inflater.inflate(ResourceIds2.checkBoxInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
