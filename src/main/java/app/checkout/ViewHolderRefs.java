/*
 * Groups the four views of one row: two images for icon and logo and two texts for title and
 * subtitle, all fixed at construction. Getters exist for icon, title and subtitle; the logo is
 * reached only through its public field.
 */
package app.checkout;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolderRefs {
    public final ImageView iconView;
    public final ImageView logoView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ViewHolderRefs(ImageView iconView, ImageView logoView, TextView titleView, TextView subtitleView) {
        this.iconView = iconView;
        this.logoView = logoView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public final ImageView getIconView() { return iconView; }
    public final TextView getTitleView() { return titleView; }
    public final TextView getSubtitleView() { return subtitleView; }
}
