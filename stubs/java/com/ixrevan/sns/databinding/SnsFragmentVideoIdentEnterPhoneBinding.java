// Stand-in for the unserved identity-verification SDK (Sumsub): the view binding of its layout
// sns_fragment_video_ident_enter_phone (res/layout), with the views that EnterPhoneFragment binds.
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

/**
 * Inflates the phone-entry layout and binds its title, subtitle, phone field and primary button,
 * unlike a generated view binding in having no bind(View) or one-argument inflate, and in throwing
 * an error that does not name the missing view's ID.
 */
public final class SnsFragmentVideoIdentEnterPhoneBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView snsTitle;
  public final TextView snsSubtitle;
  public final EditText snsPhoneId;
  public final Button snsPrimaryButton;

  private SnsFragmentVideoIdentEnterPhoneBinding(LinearLayout rootView, TextView snsTitle, TextView snsSubtitle, EditText snsPhoneId, Button snsPrimaryButton) {
    this.rootView = rootView;
    this.snsTitle = snsTitle;
    this.snsSubtitle = snsSubtitle;
    this.snsPhoneId = snsPhoneId;
    this.snsPrimaryButton = snsPrimaryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SnsFragmentVideoIdentEnterPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sns_fragment_video_ident_enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    TextView snsTitle = ViewBindings.findChildViewById(root, R.id.snsTitle);
    TextView snsSubtitle = ViewBindings.findChildViewById(root, R.id.snsSubtitle);
    EditText snsPhoneId = ViewBindings.findChildViewById(root, R.id.snsPhoneId);
    Button snsPrimaryButton = ViewBindings.findChildViewById(root, R.id.snsPrimaryButton);
    if (snsTitle == null || snsSubtitle == null || snsPhoneId == null || snsPrimaryButton == null) {
      throw new NullPointerException("Missing required view in sns_fragment_video_ident_enter_phone");
    }
    return new SnsFragmentVideoIdentEnterPhoneBinding((LinearLayout) root, snsTitle, snsSubtitle, snsPhoneId, snsPrimaryButton);
  }
}
