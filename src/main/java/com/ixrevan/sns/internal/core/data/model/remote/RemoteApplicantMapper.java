/*
 * Converts the values held by a DataStoreProvider into one AppConfig, filling defaults for a
 * missing id and flow type and cleaning loosely typed settings. The raw settings are read and
 * cleaned three times: once for the settings map itself, then once each to pull out the
 * countryStates and countryDependingFields sections, which get a stricter string-only filter. The
 * raw settings also go to ConfigEntry.fromMap. Features go through TextFormatter.normalizeMap and
 * the provision module through SourceItemMapper. The action is built only when an action id
 * exists, and the remaining values pass through as read.
 */
package com.ixrevan.sns.internal.core.data.model.remote;

import com.ixrevan.sns.core.data.model.FlowActionType;
import com.ixrevan.sns.core.data.model.FlowType;
import com.ixrevan.sns.internal.core.common.TextFormatter;
import com.ixrevan.sns.internal.core.data.model.AppConfig;
import com.ixrevan.sns.internal.core.data.model.ConfigEntry;
import com.ixrevan.sns.internal.core.data.model.SourceItem;
import com.ixrevan.sns.internal.core.data.model.SourceItemMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public abstract class RemoteApplicantMapper {
    /**
     * Absent sections become null fields of the AppConfig rather than failures; only the id, flow
     * type and action type get fallback values.
     */
    @NotNull
    public static final AppConfig toApplicantModel(@NotNull DataStoreProvider dataStoreProvider) {
        String rawId = dataStoreProvider.getId();
        // A null id becomes the literal "<unknown>", so AppConfig always receives a non-null id.
        String id = rawId == null ? "<unknown>" : rawId;
        FlowType rawFlowType = dataStoreProvider.getFlowType();
        // A provider without a flow type is treated as a Standalone flow.
        FlowType flowType = rawFlowType == null ? FlowType.Standalone : rawFlowType;
        // The flow name has no fallback and may reach AppConfig as null.
        String flowName = dataStoreProvider.getFlowName();

        // Settings as a map of string keys to maps without null keys or values
        Map<Object, Object> settings = dataStoreProvider.getSettings();
        // Null when the provider has no settings, but an empty map when settings exist and every
        // entry is dropped by the filters below.
        Map settingsMap;
        if (settings != null) {
            // Collects the surviving name-to-section pairs for toMap; they come from one map's
            // keys, so no name repeats and nothing is overwritten.
            Collection pairs = new ArrayList<>();
            for (Map.Entry<Object, Object> entry : settings.entrySet()) {
                Object key = entry.getKey();
                // A non-string key is turned into null so the entry is skipped, the same outcome
                // as a non-map value below.
                if (!(key instanceof String)) {
                    key = null;
                }
                String name = (String) key;
                Pair pair;
                if (name != null) {
                    Object value = entry.getValue();
                    Map valueMap;
                    if (value instanceof Map) {
                        valueMap = (Map) value;
                    } else {
                        valueMap = null;
                    }
                    if (valueMap != null) {
                        Iterable keys = valueMap.keySet();
                        if (keys != null) {
                            // Null keys inside a section are removed first, so the lookup below
                            // never asks the section for a null key.
                            ArrayList nonNullKeys = new ArrayList<>();
                            for (Object item : keys) {
                                if (item != null) {
                                    nonNullKeys.add(item);
                                }
                            }
                            Collection valuePairs = new ArrayList<>();
                            for (Object item : nonNullKeys) {
                                Object itemValue = valueMap.get(item);
                                if (itemValue == null) {
                                    itemValue = null;
                                }
                                Pair valuePair;
                                // An inner key whose value is null is dropped as well, so a kept
                                // section never holds null values.
                                if (itemValue != null) {
                                    valuePair = TuplesKt.to(item, itemValue);
                                } else {
                                    valuePair = null;
                                }
                                if (valuePair != null) {
                                    valuePairs.add(valuePair);
                                }
                            }
                            // A section left with no pairs produces no entry at all, rather than
                            // an empty inner map.
                            if (valuePairs.isEmpty()) {
                                valuePairs = null;
                            }
                            Map valuesMap;
                            if (valuePairs != null && (valuesMap = MapsKt.toMap(valuePairs)) != null) {
                                pair = TuplesKt.to(name, valuesMap);
                            } else {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            // Example: {"a": {"x": 1, "y": null}, "b": "text", 5: {"z": 2}, "c": {}} becomes {"a":
            // {"x": 1}}; "b" is not a map, 5 is not a string, and "c" ends up empty.
            settingsMap = MapsKt.toMap(pairs);
        } else {
            settingsMap = null;
        }

        // Metadata, UI config, footer items and strings are taken as the provider returns them,
        // null included.
        Map<String, Object> metadata = dataStoreProvider.getMetadata();
        Map<String, Object> uiConfig = dataStoreProvider.getUiConfig();
        Map<String, RemoteFooterItem> footerItems = dataStoreProvider.getFooterItems();
        Map<String, String> strings = dataStoreProvider.getStrings();
        Map<String, Object> features = dataStoreProvider.getFeatures();
        // Features are kept only when present and take whatever shape normalizeMap gives; missing
        // features stay null.
        Map featuresMap = features != null ? TextFormatter.normalizeMap(features) : null;

        // "countryStates" from the settings, keeping only string keys and string values
        Map<Object, Object> statesSettings = dataStoreProvider.getSettings();
        // Null when there are no settings or when no countryStates section survives the general
        // filter. For example, an empty countryStates map is dropped by that filter, so the result
        // is null rather than empty.
        Map countryStates;
        if (statesSettings != null) {
            Collection pairs = new ArrayList<>();
            // Repeats the general settings filter on a fresh read of the settings, so the section
            // lookup below works on the cleaned form.
            for (Map.Entry<Object, Object> entry : statesSettings.entrySet()) {
                Object key = entry.getKey();
                if (!(key instanceof String)) {
                    key = null;
                }
                String name = (String) key;
                Pair pair;
                if (name != null) {
                    Object value = entry.getValue();
                    Map valueMap;
                    if (value instanceof Map) {
                        valueMap = (Map) value;
                    } else {
                        valueMap = null;
                    }
                    if (valueMap != null) {
                        Iterable keys = valueMap.keySet();
                        if (keys != null) {
                            ArrayList nonNullKeys = new ArrayList<>();
                            for (Object item : keys) {
                                if (item != null) {
                                    nonNullKeys.add(item);
                                }
                            }
                            Collection valuePairs = new ArrayList<>();
                            for (Object item : nonNullKeys) {
                                Object itemValue = valueMap.get(item);
                                if (itemValue == null) {
                                    itemValue = null;
                                }
                                Pair valuePair;
                                if (itemValue != null) {
                                    valuePair = TuplesKt.to(item, itemValue);
                                } else {
                                    valuePair = null;
                                }
                                if (valuePair != null) {
                                    valuePairs.add(valuePair);
                                }
                            }
                            if (valuePairs.isEmpty()) {
                                valuePairs = null;
                            }
                            Map valuesMap;
                            if (valuePairs != null && (valuesMap = MapsKt.toMap(valuePairs)) != null) {
                                pair = TuplesKt.to(name, valuesMap);
                            } else {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            Map statesSettingsMap = MapsKt.toMap(pairs);
            if (statesSettingsMap != null) {
                // After the general filter every kept value is a map, which makes this cast hold;
                // a missing section gives null.
                Map statesSource = (Map) statesSettingsMap.get("countryStates");
                if (statesSource != null) {
                    Collection statePairs = new ArrayList<>();
                    // Each country entry is cleaned again with string-only rules, which are
                    // stricter than the non-null rule of the general filter.
                    for (Map.Entry entry : (Set<Map.Entry>) statesSource.entrySet()) {
                        Object key = entry.getKey();
                        if (!(key instanceof String)) {
                            key = null;
                        }
                        String country = (String) key;
                        Pair pair;
                        if (country != null) {
                            Object value = entry.getValue();
                            Map valueMap;
                            if (value instanceof Map) {
                                valueMap = (Map) value;
                            } else {
                                valueMap = null;
                            }
                            if (valueMap != null) {
                                Iterable keys = valueMap.keySet();
                                if (keys != null) {
                                    // Only String keys are kept here, so a numeric inner key that
                                    // passed the general filter is dropped now.
                                    ArrayList stringKeys = new ArrayList<>();
                                    for (Object item : keys) {
                                        if (item instanceof String) {
                                            stringKeys.add(item);
                                        }
                                    }
                                    Collection valuePairs = new ArrayList<>();
                                    for (Object item : stringKeys) {
                                        Object itemValue = valueMap.get(item);
                                        // A non-string value is treated like null and dropped with
                                        // its key.
                                        if (!(itemValue instanceof String)) {
                                            itemValue = null;
                                        }
                                        Pair valuePair;
                                        if (itemValue != null) {
                                            valuePair = TuplesKt.to(item, (String) itemValue);
                                        } else {
                                            valuePair = null;
                                        }
                                        if (valuePair != null) {
                                            valuePairs.add(valuePair);
                                        }
                                    }
                                    // A country with no string pairs left is dropped instead of
                                    // mapping to an empty map.
                                    if (valuePairs.isEmpty()) {
                                        valuePairs = null;
                                    }
                                    Map valuesMap;
                                    if (valuePairs != null && (valuesMap = MapsKt.toMap(valuePairs)) != null) {
                                        pair = TuplesKt.to(country, valuesMap);
                                    } else {
                                        pair = null;
                                    }
                                } else {
                                    pair = null;
                                }
                            } else {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            statePairs.add(pair);
                        }
                    }
                    // Example: {"US": {"CA": "California", "N": 3}, "DE": {"X": 1}, "FR": "x"}
                    // yields {"US": {"CA": "California"}}; DE is left with no string values and FR
                    // is not a map. If every country is dropped, the result is an empty map, not
                    // null.
                    countryStates = MapsKt.toMap(statePairs);
                } else {
                    countryStates = null;
                }
            } else {
                countryStates = null;
            }
        } else {
            countryStates = null;
        }

        AppProvisionModule provisionModule = dataStoreProvider.getProvisionModule();
        Map<String, List<SourceItem>> sourceItems;
        if (provisionModule != null) {
            // Null when the provider has no provision module; otherwise SourceItemMapper builds
            // the lists of source items per key.
            sourceItems = SourceItemMapper.toSourceItems(provisionModule);
        } else {
            sourceItems = null;
        }

        // "countryDependingFields" from the settings, keeping only string keys and string values
        Map<Object, Object> fieldsSettings = dataStoreProvider.getSettings();
        // Built exactly like countryStates, with the same null and empty cases, but from the
        // countryDependingFields section.
        Map countryDependingFields;
        if (fieldsSettings != null) {
            Collection pairs = new ArrayList<>();
            for (Map.Entry<Object, Object> entry : fieldsSettings.entrySet()) {
                Object key = entry.getKey();
                if (!(key instanceof String)) {
                    key = null;
                }
                String name = (String) key;
                Pair pair;
                if (name != null) {
                    Object value = entry.getValue();
                    Map valueMap;
                    if (value instanceof Map) {
                        valueMap = (Map) value;
                    } else {
                        valueMap = null;
                    }
                    if (valueMap != null) {
                        Iterable keys = valueMap.keySet();
                        if (keys != null) {
                            ArrayList nonNullKeys = new ArrayList<>();
                            for (Object item : keys) {
                                if (item != null) {
                                    nonNullKeys.add(item);
                                }
                            }
                            Collection valuePairs = new ArrayList<>();
                            for (Object item : nonNullKeys) {
                                Object itemValue = valueMap.get(item);
                                if (itemValue == null) {
                                    itemValue = null;
                                }
                                Pair valuePair;
                                if (itemValue != null) {
                                    valuePair = TuplesKt.to(item, itemValue);
                                } else {
                                    valuePair = null;
                                }
                                if (valuePair != null) {
                                    valuePairs.add(valuePair);
                                }
                            }
                            if (valuePairs.isEmpty()) {
                                valuePairs = null;
                            }
                            Map valuesMap;
                            if (valuePairs != null && (valuesMap = MapsKt.toMap(valuePairs)) != null) {
                                pair = TuplesKt.to(name, valuesMap);
                            } else {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            Map fieldsSettingsMap = MapsKt.toMap(pairs);
            if (fieldsSettingsMap != null) {
                // The cast holds for the same reason as for countryStates; the section name is the
                // only difference.
                Map fieldsSource = (Map) fieldsSettingsMap.get("countryDependingFields");
                if (fieldsSource != null) {
                    Collection fieldPairs = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) fieldsSource.entrySet()) {
                        Object key = entry.getKey();
                        if (!(key instanceof String)) {
                            key = null;
                        }
                        String country = (String) key;
                        Pair pair;
                        if (country != null) {
                            Object value = entry.getValue();
                            Map valueMap;
                            if (value instanceof Map) {
                                valueMap = (Map) value;
                            } else {
                                valueMap = null;
                            }
                            if (valueMap != null) {
                                Iterable keys = valueMap.keySet();
                                if (keys != null) {
                                    ArrayList stringKeys = new ArrayList<>();
                                    for (Object item : keys) {
                                        if (item instanceof String) {
                                            stringKeys.add(item);
                                        }
                                    }
                                    Collection valuePairs = new ArrayList<>();
                                    for (Object item : stringKeys) {
                                        Object itemValue = valueMap.get(item);
                                        if (!(itemValue instanceof String)) {
                                            itemValue = null;
                                        }
                                        Pair valuePair;
                                        if (itemValue != null) {
                                            valuePair = TuplesKt.to(item, (String) itemValue);
                                        } else {
                                            valuePair = null;
                                        }
                                        if (valuePair != null) {
                                            valuePairs.add(valuePair);
                                        }
                                    }
                                    if (valuePairs.isEmpty()) {
                                        valuePairs = null;
                                    }
                                    Map valuesMap;
                                    if (valuePairs != null && (valuesMap = MapsKt.toMap(valuePairs)) != null) {
                                        pair = TuplesKt.to(country, valuesMap);
                                    } else {
                                        pair = null;
                                    }
                                } else {
                                    pair = null;
                                }
                            } else {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            fieldPairs.add(pair);
                        }
                    }
                    countryDependingFields = MapsKt.toMap(fieldPairs);
                } else {
                    countryDependingFields = null;
                }
            } else {
                countryDependingFields = null;
            }
        } else {
            countryDependingFields = null;
        }

        // ConfigEntry.fromMap receives the raw settings rather than settingsMap, so it sees
        // entries the filters above dropped, and it decides itself how to treat null settings.
        Map<String, ConfigEntry> configEntries = ConfigEntry.Companion.fromMap(dataStoreProvider.getSettings());
        String locale = dataStoreProvider.getLocale();
        String description = dataStoreProvider.getDescription();
        String actionId;
        FlowActionType actionType;
        // The action id falls back to "" and the type to FlowActionType.Companion.get(""), so a
        // provider with an id but no type still yields an action with that fallback type.
        AppConfig.Action action = new AppConfig.Action((actionId = dataStoreProvider.getActionId()) == null ? "" : actionId, (actionType = dataStoreProvider.getActionType()) == null ? FlowActionType.Companion.get("") : actionType);
        // The action is passed on only when the provider reports an action id; otherwise the
        // AppConfig gets null.
        AppConfig.Action actionOrNull = dataStoreProvider.getActionId() != null ? action : null;
        // Arguments must stay in the AppConfig constructor's order. settingsMap, countryStates and
        // countryDependingFields are the cleaned forms; metadata, uiConfig, footerItems, strings,
        // locale and description go through as read.
        return new AppConfig(id, flowType, flowName, settingsMap, metadata, uiConfig, footerItems, strings, featuresMap, countryStates, sourceItems, countryDependingFields, configEntries, locale, description, actionOrNull);
    }
}
