/*
 * Binds a screen whose ConstraintLayout root holds three nested ConstraintLayouts, six image
 * views, a progress bar, a title, a MaterialToolbar and eight detail text views. bind resolves
 * twenty ids one after another, each inside the null check of the one before, so a lookup runs
 * only when every earlier view was found. The id variable is updated before each lookup and read
 * by the single throw at the end, which therefore names exactly the first view that is absent.
 * Only a complete set reaches the private constructor, giving a binding whose twenty-one final
 * fields are all non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.ResourceIds;

public final class ToolbarScreenBinding implements ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout when the binding is built; getRoot hands
     * back this same object.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * headerLayout, contentLayout and footerLayout are found by id under the root and stored as
     * ConstraintLayouts; a view with one of these ids but another class fails the cast in bind
     * with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * The six icon fields are looked up in order from iconFirst to iconSixth, straight after the
     * three layouts, each by its own id.
     */
    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final ImageView iconFifth;

    @NonNull
    public final ImageView iconSixth;

    /**
     * Looked up after all six icons; a ProgressBar subclass in the layout also satisfies the cast.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as MaterialToolbar, so the view with the toolbar id must be that class or a subclass.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * detailText1 to detailText8 are the last eight lookups, resolved in numeric order, so a
     * missing detailText8 is only reported once the other nineteen views have been found.
     */
    @NonNull
    public final TextView detailText1;

    @NonNull
    public final TextView detailText2;

    @NonNull
    public final TextView detailText3;

    @NonNull
    public final TextView detailText4;

    @NonNull
    public final TextView detailText5;

    @NonNull
    public final TextView detailText6;

    @NonNull
    public final TextView detailText7;

    @NonNull
    public final TextView detailText8;

    /**
     * Private, so every instance comes from bind after all twenty lookups returned non-null views;
     * arguments are stored as given, with no further checks.
     */
    private ToolbarScreenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ImageView iconFirst,
            @NonNull ImageView iconSecond,
            @NonNull ImageView iconThird,
            @NonNull ImageView iconFourth,
            @NonNull ImageView iconFifth,
            @NonNull ImageView iconSixth,
            @NonNull ProgressBar progressBar,
            @NonNull TextView titleText,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView detailText1,
            @NonNull TextView detailText2,
            @NonNull TextView detailText3,
            @NonNull TextView detailText4,
            @NonNull TextView detailText5,
            @NonNull TextView detailText6,
            @NonNull TextView detailText7,
            @NonNull TextView detailText8
    ) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
    }

    /**
     * Returns the ConstraintLayout that bind received, the view under which all twenty lookups
     * ran.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Precondition: rootView must be the ConstraintLayout root of this screen's layout; the cast
     * happens only in the final constructor call, so a root of another class is rejected after all
     * children have been found.
     */
    @NonNull
    public static ToolbarScreenBinding bind(@NonNull View rootView) {
        // Each step reassigns id before its lookup; when a lookup returns null its if body is
        // skipped and every enclosing if falls through to the throw, which reads id. For example,
        // with iconFourth absent, the three layouts and first three icons are found, id becomes
        // iconFourth, the check fails and the message names iconFourth, while the thirteen later
        // lookups never run.
        int id = ResourceIds.headerLayout;
        // ViewBindings.findChildViewById searches the views under rootView and returns null when
        // none carries the id.
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (headerLayout != null) {
            id = ResourceIds.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ResourceIds.footerLayout;
                ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (footerLayout != null) {
                    // The icon lookups start only after all three layouts exist; a missing
                    // footerLayout means no icon id is ever searched.
                    id = ResourceIds.iconFirst;
                    ImageView iconFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconFirst != null) {
                        id = ResourceIds.iconSecond;
                        ImageView iconSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconSecond != null) {
                            id = ResourceIds.iconThird;
                            ImageView iconThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (iconThird != null) {
                                id = ResourceIds.iconFourth;
                                ImageView iconFourth = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (iconFourth != null) {
                                    id = ResourceIds.iconFifth;
                                    ImageView iconFifth = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (iconFifth != null) {
                                        id = ResourceIds.iconSixth;
                                        ImageView iconSixth = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (iconSixth != null) {
                                            // progressBar is found after iconSixth; if it is
                                            // missing, the message names progressBar even though
                                            // nine views were already resolved.
                                            id = ResourceIds.progressBar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                            if (progressBar != null) {
                                                id = ResourceIds.titleText;
                                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (titleText != null) {
                                                    // The toolbar is the twelfth lookup; a missing
                                                    // toolbar leaves detailText1 to detailText8
                                                    // unsearched.
                                                    id = ResourceIds.toolbar;
                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbar != null) {
                                                        id = ResourceIds.detailText1;
                                                        TextView detailText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (detailText1 != null) {
                                                            id = ResourceIds.detailText2;
                                                            TextView detailText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (detailText2 != null) {
                                                                id = ResourceIds.detailText3;
                                                                TextView detailText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (detailText3 != null) {
                                                                    id = ResourceIds.detailText4;
                                                                    TextView detailText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (detailText4 != null) {
                                                                        id = ResourceIds.detailText5;
                                                                        TextView detailText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (detailText5 != null) {
                                                                            id = ResourceIds.detailText6;
                                                                            TextView detailText6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (detailText6 != null) {
                                                                                id = ResourceIds.detailText7;
                                                                                TextView detailText7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (detailText7 != null) {
                                                                                    // The twentieth and last lookup; if detailText8
                                                                                    // alone is missing, nineteen views were found and
                                                                                    // the message still names only detailText8.
                                                                                    id = ResourceIds.detailText8;
                                                                                    TextView detailText8 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (detailText8 != null) {
                                                                                        // Reached only when all twenty checks passed;
                                                                                        // arguments are passed in the same order as the
                                                                                        // lookups ran, with the root cast to
                                                                                        // ConstraintLayout first.
                                                                                        return new ToolbarScreenBinding(
                                                                                                (ConstraintLayout) rootView,
                                                                                                headerLayout,
                                                                                                contentLayout,
                                                                                                footerLayout,
                                                                                                iconFirst,
                                                                                                iconSecond,
                                                                                                iconThird,
                                                                                                iconFourth,
                                                                                                iconFifth,
                                                                                                iconSixth,
                                                                                                progressBar,
                                                                                                titleText,
                                                                                                toolbar,
                                                                                                detailText1,
                                                                                                detailText2,
                                                                                                detailText3,
                                                                                                detailText4,
                                                                                                detailText5,
                                                                                                detailText6,
                                                                                                detailText7,
                                                                                                detailText8
                                                                                        );
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs only after a failed lookup, since the success path returns earlier; getResourceName
        // turns the stored id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

}
