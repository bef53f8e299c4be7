/*
 * Wraps an inflated screen_calendar_filter tree: bind resolves three importance views, nine
 * currency-code views, an other view and an apply button under the given root, in that order. Each
 * lookup must succeed before the next one runs, and the first miss turns into a
 * NullPointerException naming that view's resource id. On success the private constructor sets
 * every field once, so a caller holding a binding can use all fourteen child references without
 * null checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_calendar_filter (CalendarFilterFragment): importanceLow, importanceMid, importanceHigh, eur, usd, jpy, gbp, cny, chf, aud, cad, nzd, other, applyButton. All views are required.
 */
public final class ScreenCalendarFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout may put any TextView subclass at this id; a view of an
   * unrelated class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView importanceLow;

  @NonNull
  public final TextView importanceMid;

  @NonNull
  public final TextView importanceHigh;

  @NonNull
  public final TextView eur;

  @NonNull
  public final TextView usd;

  @NonNull
  public final TextView jpy;

  @NonNull
  public final TextView gbp;

  @NonNull
  public final TextView cny;

  @NonNull
  public final TextView chf;

  @NonNull
  public final TextView aud;

  @NonNull
  public final TextView cad;

  @NonNull
  public final TextView nzd;

  @NonNull
  public final TextView other;

  /**
   * Only the apply button is typed as Button; the other children need only be TextViews.
   */
  @NonNull
  public final Button applyButton;

  /**
   * Private, so instances come only from bind, which passes non-null views found in the tree.
   */
  private ScreenCalendarFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView importanceLow, @NonNull TextView importanceMid, @NonNull TextView importanceHigh, @NonNull TextView eur, @NonNull TextView usd, @NonNull TextView jpy, @NonNull TextView gbp, @NonNull TextView cny, @NonNull TextView chf, @NonNull TextView aud, @NonNull TextView cad, @NonNull TextView nzd, @NonNull TextView other, @NonNull Button applyButton) {
    this.rootView = rootView;
    this.importanceLow = importanceLow;
    this.importanceMid = importanceMid;
    this.importanceHigh = importanceHigh;
    this.eur = eur;
    this.usd = usd;
    this.jpy = jpy;
    this.gbp = gbp;
    this.cny = cny;
    this.chf = chf;
    this.aud = aud;
    this.cad = cad;
    this.nzd = nzd;
    this.other = other;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCalendarFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Lookups run in field order. If both jpy and cad are missing, only jpy is reported, because
    // the block breaks at the first null.
    missingId: {
      id = R.id.importanceLow;
      // findChildViewById returns null when no view under rootView has this id, and that null is
      // what triggers the break.
      TextView importanceLow = ViewBindings.findChildViewById(rootView, id);
      if (importanceLow == null) {
        break missingId;
      }

      id = R.id.importanceMid;
      TextView importanceMid = ViewBindings.findChildViewById(rootView, id);
      if (importanceMid == null) {
        break missingId;
      }

      id = R.id.importanceHigh;
      TextView importanceHigh = ViewBindings.findChildViewById(rootView, id);
      if (importanceHigh == null) {
        break missingId;
      }

      id = R.id.eur;
      TextView eur = ViewBindings.findChildViewById(rootView, id);
      if (eur == null) {
        break missingId;
      }

      id = R.id.usd;
      TextView usd = ViewBindings.findChildViewById(rootView, id);
      if (usd == null) {
        break missingId;
      }

      id = R.id.jpy;
      TextView jpy = ViewBindings.findChildViewById(rootView, id);
      if (jpy == null) {
        break missingId;
      }

      id = R.id.gbp;
      TextView gbp = ViewBindings.findChildViewById(rootView, id);
      if (gbp == null) {
        break missingId;
      }

      id = R.id.cny;
      TextView cny = ViewBindings.findChildViewById(rootView, id);
      if (cny == null) {
        break missingId;
      }

      id = R.id.chf;
      TextView chf = ViewBindings.findChildViewById(rootView, id);
      if (chf == null) {
        break missingId;
      }

      id = R.id.aud;
      TextView aud = ViewBindings.findChildViewById(rootView, id);
      if (aud == null) {
        break missingId;
      }

      id = R.id.cad;
      TextView cad = ViewBindings.findChildViewById(rootView, id);
      if (cad == null) {
        break missingId;
      }

      id = R.id.nzd;
      TextView nzd = ViewBindings.findChildViewById(rootView, id);
      if (nzd == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ScreenCalendarFilterBinding((LinearLayout) rootView, importanceLow, importanceMid, importanceHigh, eur, usd, jpy, gbp, cny, chf, aud, cad, nzd, other, applyButton);
    }
    // id still holds the last id tried, which is the missing one. getResourceName gives a name
    // such as package:id/usd and throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
