/*
 * Abstract type with an empty body that defines no state or operations.
 */
package app.inference;

public abstract class ModelCatalogEntry {
}
