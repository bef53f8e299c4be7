package app.properties;

/**
 * The base that SharedBaseApp extends. No file calls a member of either, so it holds none.
 */
public class PropertyBag {
}
