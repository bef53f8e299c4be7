/*
 * Holds typed references to the sixteen child views of a calendar event row rooted at a
 * LinearLayout. inflate creates the row from its resource, optionally adds it to parent, and
 * passes it to bind. bind looks up each id in field order. On the first null it breaks out of the
 * labelled block and throws a NullPointerException naming that id. Only when all sixteen are found
 * does it cast the root and call the private constructor. dateDivider and eventContent are looked
 * up as plain View, so a view of any type satisfies those ids.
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
 * Binds calendar_event_item (CalendarEventAdapter row). All views are required.
 */
public final class CalendarEventItemBinding implements ViewBinding {
  /**
   * The row's root, set from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final View dateDivider;

  @NonNull
  public final View eventContent;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView volatilityIcon;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView actualText;

  @NonNull
  public final TextView consensusText;

  @NonNull
  public final TextView previousText;

  @NonNull
  public final TextView timeLeftLabel;

  @NonNull
  public final TextView timeLeftText;

  @NonNull
  public final ImageView notificationToggle;

  @NonNull
  public final ImageView expandIndicator;

  @NonNull
  public final TextView descriptionText;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null.
   */
  private CalendarEventItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateHeader, @NonNull View dateDivider, @NonNull View eventContent, @NonNull TextView timeText, @NonNull ImageView volatilityIcon, @NonNull ImageView countryFlag, @NonNull TextView currencyText, @NonNull TextView nameText, @NonNull TextView actualText, @NonNull TextView consensusText, @NonNull TextView previousText, @NonNull TextView timeLeftLabel, @NonNull TextView timeLeftText, @NonNull ImageView notificationToggle, @NonNull ImageView expandIndicator, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.dateHeader = dateHeader;
    this.dateDivider = dateDivider;
    this.eventContent = eventContent;
    this.timeText = timeText;
    this.volatilityIcon = volatilityIcon;
    this.countryFlag = countryFlag;
    this.currencyText = currencyText;
    this.nameText = nameText;
    this.actualText = actualText;
    this.consensusText = consensusText;
    this.previousText = previousText;
    this.timeLeftLabel = timeLeftLabel;
    this.timeLeftText = timeLeftText;
    this.notificationToggle = notificationToggle;
    this.expandIndicator = expandIndicator;
    this.descriptionText = descriptionText;
  }

  /**
   * Returns the LinearLayout root, a narrower type than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since otherwise addView is called on it.
   */
  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row's own root rather than the parent, with
    // layout params from parent when one is given.
    View root = inflater.inflate(R.layout.calendar_event_item, parent, false);
    // Adding the row here instead of through inflate keeps root the row view in both cases, so
    // bind always receives the row.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated row, so a layout that lacks any of the sixteen ids fails
    // right at inflation.
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first missing id, and with ClassCastException if
   * rootView is not a LinearLayout.
   */
  @NonNull
  public static CalendarEventItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing; dateHeader is
      // checked first.
      id = R.id.dateHeader;
      TextView dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.dateDivider;
      // A plain View result accepts any widget type under this id.
      View dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.eventContent;
      View eventContent = ViewBindings.findChildViewById(rootView, id);
      if (eventContent == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.volatilityIcon;
      ImageView volatilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (volatilityIcon == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.currencyText;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.actualText;
      TextView actualText = ViewBindings.findChildViewById(rootView, id);
      if (actualText == null) {
        break missingId;
      }

      id = R.id.consensusText;
      TextView consensusText = ViewBindings.findChildViewById(rootView, id);
      if (consensusText == null) {
        break missingId;
      }

      id = R.id.previousText;
      TextView previousText = ViewBindings.findChildViewById(rootView, id);
      if (previousText == null) {
        break missingId;
      }

      id = R.id.timeLeftLabel;
      TextView timeLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftLabel == null) {
        break missingId;
      }

      id = R.id.timeLeftText;
      TextView timeLeftText = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftText == null) {
        break missingId;
      }

      id = R.id.notificationToggle;
      ImageView notificationToggle = ViewBindings.findChildViewById(rootView, id);
      if (notificationToggle == null) {
        break missingId;
      }

      id = R.id.expandIndicator;
      ImageView expandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expandIndicator == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type fails only once every child
      // has been found.
      return new CalendarEventItemBinding((LinearLayout) rootView, dateHeader, dateDivider, eventContent, timeText, volatilityIcon, countryFlag, currencyText, nameText, actualText, consensusText, previousText, timeLeftLabel, timeLeftText, notificationToggle, expandIndicator, descriptionText);
    }
    // Reached only by a break. id holds the failed lookup, and getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
