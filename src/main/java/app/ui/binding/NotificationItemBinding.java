/*
 * Holds typed references to nine views of one notification row, built by inflate from
 * R.layout.notification_item or by bind from an existing root. bind searches for the children in
 * the order h, c, g, j, e, k, l, m, i, which is not alphabetical, and throws on the first one not
 * found. The constructor then stores them in final public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds notification_item (NotificationAdapter calendar notification row). All views are required.
 */
public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three fields, h, m and i, are typed as plain View, so callers get only View methods on them
   * without a cast.
   */
  @NonNull
  public final View h;

  @NonNull
  public final TextView c;

  @NonNull
  public final ImageView g;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView e;

  @NonNull
  public final ImageView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final View m;

  @NonNull
  public final View i;

  private NotificationItemBinding(@NonNull LinearLayout rootView, @NonNull View h, @NonNull TextView c, @NonNull ImageView g, @NonNull TextView j, @NonNull TextView e, @NonNull ImageView k, @NonNull TextView l, @NonNull View m, @NonNull View i) {
    this.rootView = rootView;
    this.h = h;
    this.c = c;
    this.g = g;
    this.j = j;
    this.e = e;
    this.k = k;
    this.l = l;
    this.m = m;
    this.i = i;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params from that parent; the
    // optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Lookup order follows the field declarations, so if both c and k are missing the message
    // names c, because c is searched earlier.
    missingId: {
      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.g;
      ImageView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.k;
      ImageView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.m;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      // Reached only when all nine lookups return views; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new NotificationItemBinding((LinearLayout) rootView, h, c, g, j, e, k, l, m, i);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName
    // converts it into the package:id/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
