/*
 * Holds each layout resource id in a static field, so code can reach the layout through this class
 * instead of R.
 */
package com.pelmemex.direct;

/** Layout ids, read by name. */
public abstract class LayoutIds {

    // Named after the resource each holds (com.pelmemex.direct.R).
    public static int buttonText = R.layout.buttonText;
    public static int container = R.layout.container;
    public static int detail = R.layout.detail;
    public static int iconLabel = R.layout.iconLabel;
    public static int iconPair = R.layout.iconPair;
    public static int separatorRow = R.layout.separatorRow;
    public static int title = R.layout.title;
    public static int titleRow = R.layout.titleRow;
    public static int twoText = R.layout.twoText;
    /**
     * From here the names are camelCase forms of snake_case resources, e.g. activityMain holds
     * R.layout.activity_main.
     */
    public static int activityMain = R.layout.activity_main;
    public static int screenDemoAccounts = R.layout.screen_demo_accounts;
}
