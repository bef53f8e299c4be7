/*
 * Static table, sized to MappedType's constant count, mapping constant index 1 to switch case 1;
 * every other index stays 0.
 */
package app.checkout;

public abstract class EnumSwitchMapping {
    public static final int[] $SwitchMap$app$checkout$MappedType;

    static {
        int[] mapping = new int[MappedType.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$checkout$MappedType = mapping;
    }
}
