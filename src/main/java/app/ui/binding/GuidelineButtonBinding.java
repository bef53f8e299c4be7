/*
 * Binds a ConstraintLayout screen holding an action button, three Guidelines, an image and two
 * text views. bind looks each child up by id in nested order and stops at the first one missing,
 * naming it in a NullPointerException. contentLayout is not found by id but is the root cast to
 * ConstraintLayout, so it and getRoot return the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.ResourceIds;

public final class GuidelineButtonBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Guideline is a ConstraintLayout helper; these three are found by id like any other view and
     * must all exist for bind to succeed.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView heroImage;

    /**
     * Same object as rootLayout: bind fills it from the root view itself, not from an id lookup.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Filled from the headlineText resource id; no titleText id is used here.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private GuidelineButtonBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton actionButton,
            @NonNull Guideline startGuideline,
            @NonNull Guideline centerGuideline,
            @NonNull Guideline endGuideline,
            @NonNull ImageView heroImage,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.startGuideline = startGuideline;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.heroImage = heroImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GuidelineButtonBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the throw at the end reports whichever id failed first.
        int id = ResourceIds.actionButton;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = ResourceIds.startGuideline;
            Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startGuideline != null) {
                id = ResourceIds.centerGuideline;
                Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (centerGuideline != null) {
                    id = ResourceIds.endGuideline;
                    Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (endGuideline != null) {
                        id = ResourceIds.heroImage;
                        ImageView heroImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (heroImage != null) {
                            // The root is cast here, before the two text lookups, so a root that
                            // is not a ConstraintLayout throws ClassCastException even if every
                            // child was found.
                            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                            // If headlineText is absent, id holds headlineText at the throw and
                            // the subtitle lookup never runs; five views had already been found.
                            id = ResourceIds.headlineText;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = ResourceIds.subtitleText;
                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {
                                    return new GuidelineButtonBinding(
                                            (ConstraintLayout) rootView,
                                            actionButton,
                                            startGuideline,
                                            centerGuideline,
                                            endGuideline,
                                            heroImage,
                                            contentLayout,
                                            titleText,
                                            subtitleText
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName gives the full name of the
        // stored id for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

}
