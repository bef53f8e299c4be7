/*
 * Turns the current configuration's payment methods into PaymentMethodItem entries, one per method
 * and in the same order. For a method that has both display data and button data, it picks the
 * first metadata map with an entry for the method's id and flattens that map's values. It then
 * trims the three strings of each fill, border and label color and packs everything into a
 * ButtonMetadata. Methods lacking display or button data get a null ButtonMetadata. Each call
 * reads the configuration afresh.
 */
package app.checkout;

import io.primer.android.internal.br0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Mapper class responsible for handling checkout session data.
 */
public final class CheckoutItemsMapper implements br0 {
    /**
     * Read once at the start of each buildItems call; later configuration changes only show up on
     * the next call.
     */
    public final ConfigurationRepository sessionSource;

    public CheckoutItemsMapper(ConfigurationRepository sessionSource) {
        this.sessionSource = sessionSource;
    }

    public final ArrayList buildItems() {
        Configuration session = this.sessionSource.getConfiguration();
        Iterable items = session.getPaymentMethods();
        // Presized to the method count when the payment methods form a Collection, otherwise to
        // 10.
        ArrayList destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            PaymentMethodConfig item = (PaymentMethodConfig) iterator.next();
            String id = item.getId();
            String type = item.getType();
            DisplayResponse buttonResponse = item.getDisplayResponse();
            // Stays null unless both the display response and its button are non-null.
            ButtonMetadata buttonData = null;

            if (buttonResponse != null) {
                ButtonDataResponse buttonInfo = buttonResponse.getButton();
                if (buttonInfo != null) {
                    // First metadata map that has an entry for this payment method.
                    Iterator groupsIterator = session.getMetadataMaps()
                            .iterator()
                            ;

                    Object thematicMap;
                    // Walks the metadata maps in order and stops at the first whose get(id) is
                    // non-null; a key mapped to null counts as absent. For example, with maps [{a:
                    // x}, {b: y}] and id b, the second map is chosen. If none match, thematicMap
                    // ends as null.
                    do {
                        if (!groupsIterator.hasNext()) {
                            thematicMap = null;
                            break;
                        }
                        thematicMap = groupsIterator.next();
                    } while (((Map) thematicMap).get(item.getId()) == null);

                    Map thematicMap2 = (Map) thematicMap;
                    Collection collection;
                    List flattenedMetadata;
                    if (thematicMap2 != null) {
                        collection = thematicMap2.values();
                    } else {
                        collection = null;
                    }

                    // When no map matched, an empty list stands in, so flattening yields an empty
                    // list rather than failing on null.
                    if (collection == null) {
                        collection = CollectionsKt.emptyList();
                    }
                    // Flattens one level, so each map value must itself be iterable; for example,
                    // values [[p, q], [r]] become [p, q, r].
                    flattenedMetadata = CollectionsKt.flatten((Iterable) collection);


                    ColorSet createThemeColors;

                    ColorResponse colorData = buttonInfo.getColor();
                    if (colorData != null) {
                        String string = colorData.getFirstValue();
                        String second = colorData.getSecondValue();
                        String third = colorData.getThirdValue();
                        // Each of the three values is trimmed on its own and a null stays null;
                        // for example, " a1 " becomes "a1".
                        createThemeColors = new ColorSet(
                                string != null ? StringsKt.trim((CharSequence) string).toString() : null,
                                second != null ? StringsKt.trim((CharSequence) second).toString() : null,
                                third != null ? StringsKt.trim((CharSequence) third).toString() : null);
                    } else {
                        createThemeColors = null;
                    }

                    ColorSet borderColor;
                    ColorResponse borderColorSettings = buttonInfo.getBorderColor();
                    if (borderColorSettings != null) {
                        String string = borderColorSettings.getFirstValue();
                        String second = borderColorSettings.getSecondValue();
                        String third = borderColorSettings.getThirdValue();
                        borderColor = new ColorSet(
                                string != null ? StringsKt.trim((CharSequence) string).toString() : null,
                                second != null ? StringsKt.trim((CharSequence) second).toString() : null,
                                third != null ? StringsKt.trim((CharSequence) third).toString() : null);
                    } else {
                        borderColor = null;
                    }

                    BorderStyle borderStylingData;
                    BorderStyleResponse styleData = buttonInfo.getBorderStyle();
                    if (styleData != null) {
                        // Border style values are passed through as they come, without the
                        // trimming that the colors get.
                        borderStylingData = new BorderStyle(styleData.getFirstValue(), styleData.getSecondValue(), styleData.getThirdValue());
                    } else {
                        borderStylingData = null;
                    }

                    // The radius and label text are copied as they are and may be null.
                    Float borderRadiusValue = buttonInfo.getBorderRadius();

                    String labelTextVal = buttonInfo.getLabelText();

                    ColorSet labelColor;
                    ColorResponse labelColorData = buttonInfo.getLabelColor();
                    if (labelColorData != null) {
                        String color = labelColorData.getFirstValue();
                        String second = labelColorData.getSecondValue();
                        String third = labelColorData.getThirdValue();

                        labelColor = new ColorSet(
                                color != null ? StringsKt.trim((CharSequence) color).toString() : null,
                                second != null ? StringsKt.trim((CharSequence) second).toString() : null,
                                third != null ? StringsKt.trim((CharSequence) third).toString() : null);
                    } else {
                        labelColor = null;
                    }

                    IconSpec iconSpec = buttonInfo.getIconSpec();

                    // The metadata list is never null at this point, while every other argument
                    // may be.
                    buttonData = new ButtonMetadata(flattenedMetadata, createThemeColors, borderColor, borderStylingData, borderRadiusValue, labelTextVal, labelColor, iconSpec);
                }
            }

            // An item is added even when buttonData is null, so the result has exactly one entry
            // per payment method.
            PaymentMethodItem regularButtonDetails = new PaymentMethodItem(id, type, buttonData);

            destination2.add(regularButtonDetails);
        }
        return destination2;
    }
}
