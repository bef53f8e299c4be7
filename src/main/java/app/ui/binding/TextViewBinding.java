/*
 * Wraps a layout made of a single TextView, which is both the root and the only bound view, with
 * no id lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private TextViewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    // An explicit check, because a cast of null would succeed and yield a binding holding null;
    // instead the call fails with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and textView are the same object; a root that is not a TextView throws
    // ClassCastException.
    TextView textView = (TextView) rootView;
    return new TextViewBinding(textView, textView);
  }
}
