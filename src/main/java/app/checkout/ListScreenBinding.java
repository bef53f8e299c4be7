/*
 * View binding for a list screen with a header, title, logo, secondary image, progress bar,
 * spacer, item list and an embedded summary card. inflate creates the layout detached from the
 * parent, then checks ten child views in a fixed order; the first absent one ends the search with
 * a NullPointerException naming its resource. The summary child is handed to
 * SummaryCardBinding.bind, which checks that card's own children. getRoot and getRootLayout return
 * the same root view.
 */
package app.checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import resources.Ids;
import resources.Layouts;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final View dividerView;
    public final RelativeLayout headerLayout;
    public final RecyclerView itemsList;
    public final ImageView logoImage;
    public final ProgressBar progressBar;
    public final ImageView secondaryImage;
    public final Space spacer;
    /**
     * Binding for the nested summary card, created from the listSummary child during inflate.
     */
    public final SummaryCardBinding summaryBinding;
    public final TextView titleText;

    /**
     * Same view as getRoot, but typed as RelativeLayout.
     */
    public final RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * Argument order differs from field order: the title text comes fifth, after the recycler
     * view, and the summary binding comes sixth.
     */
    public ListScreenBinding(RelativeLayout relativeLayout, View view, RelativeLayout relativeLayout2, RecyclerView recyclerView, TextView textView, SummaryCardBinding summaryCardBinding, ImageView imageView, ImageView imageView2, ProgressBar progressBar2, Space space) {
        this.rootLayout = relativeLayout;
        this.dividerView = view;
        this.headerLayout = relativeLayout2;
        this.itemsList = recyclerView;
        this.titleText = textView;
        this.summaryBinding = summaryCardBinding;
        this.logoImage = imageView;
        this.secondaryImage = imageView2;
        this.progressBar = progressBar2;
        this.spacer = space;
    }

    public static ListScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(Layouts.listScreen, viewGroup, false);
        // i is updated before each lookup, so the exception at the end can name whichever id was
        // missing.
        int i = Ids.listDivider;
        View dividerView = ViewBindings.findChildViewById(inflate, i);
        if (dividerView != null) {
            // The separator is checked for presence only and is not passed to the constructor.
            i = Ids.listSeparator;
            View separatorView = ViewBindings.findChildViewById(inflate, i);
            if (separatorView != null) {
                i = Ids.listHeader;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                if (relativeLayout != null) {
                    i = Ids.listItems;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                    if (recyclerView != null) {
                        i = Ids.listTitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView != null) {
                            i = Ids.listSummary;
                            View summaryView = ViewBindings.findChildViewById(inflate, i);
                            if (summaryView != null) {
                                // bind throws its own NullPointerException if a card child is
                                // missing, so that failure propagates from here rather than
                                // through the message built with i.
                                SummaryCardBinding summaryBinding = SummaryCardBinding.bind(summaryView);
                                i = Ids.listLogo;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                if (imageView != null) {
                                    i = Ids.listSecondaryImage;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                    if (imageView2 != null) {
                                        i = Ids.listProgress;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
                                        if (progressBar != null) {
                                            i = Ids.listSpacer;
                                            Space space = (Space) ViewBindings.findChildViewById(inflate, i);
                                            if (space != null) {
                                                // The inflated root is cast to RelativeLayout; a
                                                // root of any other type throws ClassCastException.
                                                return new ListScreenBinding((RelativeLayout) inflate, dividerView, relativeLayout, recyclerView, textView, summaryBinding, imageView, imageView2, progressBar, space);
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
        // Example: if divider, separator and header are found but the item list is not, i is left
        // at Ids.listItems, and that resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
