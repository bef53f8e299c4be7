/*
 * Immutable holder for the eight views of an action sheet, so callers can work with one type
 * whichever layout binding the views came from. ViewHolderFactory fills it from either
 * CompactSheetLayoutBinding or SheetLayoutBinding, and the getters return the stored references
 * unchanged. The fields are public and final, so they can also be read directly and are never
 * reassigned after construction.
 */
package app.checkout;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.primer.android.databinding.ErrorLoadingLayoutBinding;

public final class ActionSheetViewHolder {

    public final TextView textView;

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final RelativeLayout relativeLayout;

    public final ErrorLoadingLayoutBinding header;

    public final Space space;

    public final RecyclerView recyclerView;

    /**
     * Generic view slot; ViewHolderFactory passes each binding's divider here, and getView returns
     * it.
     */
    public final View view;

    /**
     * Arguments are stored as given; a null one stays null and only fails where a caller uses that
     * view.
     */
    public ActionSheetViewHolder(TextView textView, ImageView imageView, ProgressBar progressBar, RelativeLayout relativeLayout, ErrorLoadingLayoutBinding header, Space space, RecyclerView recyclerView, View view) {
        this.textView = textView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.relativeLayout = relativeLayout;
        this.header = header;
        this.space = space;
        this.recyclerView = recyclerView;
        this.view = view;
    }

    public final View getView() {
        return this.view;
    }

    public final RelativeLayout getRelativeLayout() {
        return this.relativeLayout;
    }

    public final TextView getTextView() {
        return this.textView;
    }

    public final ErrorLoadingLayoutBinding getHeader() {
        return this.header;
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final Space getSpace() {
        return this.space;
    }
}
