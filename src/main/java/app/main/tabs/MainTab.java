/*
 * Enum of the five main tabs. Each constant holds three resource IDs: a title, an animated icon
 * and a disabled icon, which are exposed through getters. The constructor takes them in the order
 * title, animated, disabled, and each constant's arguments follow that order.
 */
package app.main.tabs;

import app.resources2.ResourceIds;
import app.resources2.ResourceIdsDrawable;
import app.resources2.ResourceIdsString;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum MainTab {
    Home(ResourceIds.tabHome, ResourceIdsString.homeAnimation, ResourceIdsDrawable.homeDisabled),
    Fund(ResourceIds.tabFund, ResourceIdsString.fundAnimation, ResourceIdsDrawable.fundDisabled),
    Trade(ResourceIds.tabTrade, ResourceIdsString.tradeAnimation, ResourceIdsDrawable.tradeDisabled),
    Calendar(ResourceIds.tabCalendar, ResourceIdsString.calendarAnimation, ResourceIdsDrawable.calendarDisabled),
    More(ResourceIds.tabMore, ResourceIdsString.moreAnimation, ResourceIdsDrawable.moreDisabled);

    /**
     * The animated icon comes from ResourceIdsString, not ResourceIdsDrawable, so it is a string
     * resource ID rather than a drawable.
     */
    private final int animatedIcon;
    private final int disabledIcon;

    private final int title;

    /**
     * Lists the constants in declaration order: Home, Fund, Trade, Calendar, More.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MainTab(int title, int animatedIcon, int disabledIcon) {
        this.title = title;
        this.animatedIcon = animatedIcon;
        this.disabledIcon = disabledIcon;
    }

    public final int getAnimatedIcon() {
        return this.animatedIcon;
    }

    public final int getDisabledIcon() {
        return this.disabledIcon;
    }

    public final int getTitle() {
        return this.title;
    }
}
