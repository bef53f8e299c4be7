/*
 * Four selection kinds, each fixed with a flag that is true for the country kinds and false for
 * the nationality kinds, single or multiple.
 */
package app.country.selection;

public enum SelectionKind {

    COUNTRY(true),
    NATIONALITY(false),
    MULTIPLE_COUNTRIES(true),
    MULTIPLE_NATIONALITIES(false);

    private final boolean isCountry;

    SelectionKind(boolean isCountry) {
        this.isCountry = isCountry;
    }

    public final boolean isCountry() {
        return isCountry;
    }
}
