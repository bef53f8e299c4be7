/*
 * Lists the fourteen playground screens in a fixed order, each paired with the display title
 * returned by getTitle; titles match the constant names except where spaces are added or, for
 * Start, where "UiKit Playground" is used.
 */
package app.uikit.buttons;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum PlaygroundScreen {
    Start("UiKit Playground"),
    Components("Components"),
    Colours("Colours"),
    Snackbars("Snackbars"),
    Buttons("Buttons"),
    Checkboxes("Checkboxes"),
    Chips("Chips"),
    StepperList("Stepper List"),
    RadioButton("Radio Button"),
    SegmentedControl("Segmented Control"),
    Swipeables("Swipeables"),
    Text("Text"),
    TextFields("Text Fields"),
    TopAppBars("Top App Bars");

    /**
     * Entries list built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String title;

    PlaygroundScreen(String title) {
        this.title = title;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

}
