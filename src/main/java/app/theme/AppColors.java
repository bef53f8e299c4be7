/*
 * Defines fixed color constants for a light and a dark theme and groups them into two ColorPalette
 * objects. Each palette is built only when first requested and then kept by its Lazy. Both
 * builders pass their groups in the same order to the same constructors, so the two palettes
 * differ only in their values. The composition local's default factory supplies the light palette.
 * White, black, the brand red and the eight shadow colors can also be read directly through static
 * getters.
 */
package app.theme;

import graphics.ColorConverter;

import kotlin.Lazy;

import lang.LazyFactory;

import locals.LocalFactory;
import locals.ProvidedLocal;

import org.jetbrains.annotations.NotNull;

public abstract class AppColors {

    /**
     * This field is declared before the color fields its lambda reads. That works only because the
     * lambda runs later, on the first getValue. Forcing it while the class is still initializing
     * would read colors that are not yet set.
     */
    private static final Lazy darkColorPaletteLazy = LazyFactory.lazy(() -> {
        return AppColors.createDarkColorPalette();
    });

    /**
     * Same deferral as the dark Lazy above. createLightColorPalette runs once, on the first
     * getLightColorPalette call.
     */
    private static final Lazy lightColorPaletteLazy = LazyFactory.lazy(() -> {
        return AppColors.createLightColorPalette();
    });

    /**
     * The factory supplies the default value of this local. defaultColorPalette goes through the
     * light Lazy, so the default is the cached light palette, not a new build.
     */
    private static final ProvidedLocal LocalColorPalette = LocalFactory.staticCompositionLocalOf(() -> {
        return AppColors.defaultColorPalette();
    });

    /**
     * Literals above Integer.MAX_VALUE (2147483647) need the L suffix, as this one does. Smaller
     * ones further down, such as the shadow and snack bar values, are written as plain int
     * literals.
     */
    private static final long White = ColorConverter.Color(4294967295L);

    private static final long Black = ColorConverter.Color(4278190080L);

    /**
     * Returned only by its getter. Neither palette builder passes it to any group.
     */
    private static final long brandRed = ColorConverter.Color(4294185234L);

    /**
     * Eight brand steps, 0 to 7, passed in order as DataStoreProvider's eight colors in the light
     * palette. lightBrand0 has the same literal as White and lightContinuation1, but each constant
     * is separate, so editing one leaves the others unchanged.
     */
    private static final long lightBrand0 = ColorConverter.Color(4294967295L);

    private static final long lightBrand1 = ColorConverter.Color(4294638330L);

    private static final long lightBrand2 = ColorConverter.Color(4294309365L);

    private static final long lightBrand3 = ColorConverter.Color(4293585643L);

    private static final long lightBrand4 = ColorConverter.Color(4292862177L);

    private static final long lightBrand5 = ColorConverter.Color(4292204247L);

    private static final long lightBrand6 = ColorConverter.Color(4291480526L);

    private static final long lightBrand7 = ColorConverter.Color(4282270023L);

    /**
     * Dark counterparts, passed in the same eight positions. darkBrand5 repeats lightBrand7's
     * value and darkBrand7 repeats lightBrand5's. darkBrand4 matches darkExtended200.
     */
    private static final long darkBrand0 = ColorConverter.Color(4279111441L);

    private static final long darkBrand1 = ColorConverter.Color(4279440406L);

    private static final long darkBrand2 = ColorConverter.Color(4279703836L);

    private static final long darkBrand3 = ColorConverter.Color(4280361767L);

    private static final long darkBrand4 = ColorConverter.Color(4281612092L);

    private static final long darkBrand5 = ColorConverter.Color(4282270023L);

    private static final long darkBrand6 = ColorConverter.Color(4282862418L);

    private static final long darkBrand7 = ColorConverter.Color(4292204247L);

    /**
     * The three ContinuationImpl values for the light palette.
     */
    private static final long lightContinuation0 = ColorConverter.Color(4294309365L);

    private static final long lightContinuation1 = ColorConverter.Color(4294967295L);

    /**
     * Assigned from lightContinuation1 rather than from its own literal, so it follows that
     * constant. This works because static fields are initialized in declaration order and
     * lightContinuation1 is already set here.
     */
    private static final long lightContinuation2 = lightContinuation1;

    /**
     * Dark ContinuationImpl values. darkContinuation0 and darkContinuation1 repeat darkBrand0 and
     * darkBrand2.
     */
    private static final long darkContinuation0 = ColorConverter.Color(4279111441L);

    private static final long darkContinuation1 = ColorConverter.Color(4279703836L);

    private static final long darkContinuation2 = ColorConverter.Color(4283849313L);

    /**
     * Ten steps, 50 through 900, passed in ascending order to ExtendedColorShades. The light and
     * dark lists must stay the same length because both builders call the same constructor.
     */
    private static final long lightExtended50 = ColorConverter.Color(4293914864L);

    private static final long lightExtended100 = ColorConverter.Color(4293256678L);

    private static final long lightExtended200 = ColorConverter.Color(4292533212L);

    private static final long lightExtended300 = ColorConverter.Color(4291875282L);

    private static final long lightExtended400 = ColorConverter.Color(4289770165L);

    private static final long lightExtended500 = ColorConverter.Color(4287730583L);

    private static final long lightExtended600 = ColorConverter.Color(4287006861L);

    private static final long lightExtended700 = ColorConverter.Color(4285099383L);

    private static final long lightExtended800 = ColorConverter.Color(4283520349L);

    private static final long lightExtended900 = ColorConverter.Color(4280954162L);

    /**
     * Dark extended steps in the same ten positions. darkExtended900 shares its value with
     * lightBrand3.
     */
    private static final long darkExtended50 = ColorConverter.Color(4280690732L);

    private static final long darkExtended100 = ColorConverter.Color(4281283127L);

    private static final long darkExtended200 = ColorConverter.Color(4281612092L);

    private static final long darkExtended300 = ColorConverter.Color(4281941057L);

    private static final long darkExtended400 = ColorConverter.Color(4283191383L);

    private static final long darkExtended500 = ColorConverter.Color(4284507244L);

    private static final long darkExtended600 = ColorConverter.Color(4285428348L);

    private static final long darkExtended700 = ColorConverter.Color(4287335826L);

    private static final long darkExtended800 = ColorConverter.Color(4290822596L);

    private static final long darkExtended900 = ColorConverter.Color(4293585643L);

    /**
     * The eleven AppColorScheme arguments for the light palette start here, in exactly this order:
     * four neutral steps, three primary steps, then success, warning, danger and the inverted
     * color.
     */
    private static final long lightColor300 = ColorConverter.Color(4291019715L);

    private static final long lightColor400 = ColorConverter.Color(4287861652L);

    private static final long lightColor500 = ColorConverter.Color(4284638052L);

    private static final long lightColor600 = ColorConverter.Color(4279111441L);

    private static final long lightPrimary300 = ColorConverter.Color(4284190459L);

    /**
     * Same literal as lightShades500. The two are separate constants, so changing one does not
     * change the other.
     */
    private static final long lightPrimary500 = ColorConverter.Color(4278211071L);

    private static final long lightPrimary600 = ColorConverter.Color(4278406882L);

    private static final long lightSuccess = ColorConverter.Color(4278231827L);

    private static final long lightWarning = ColorConverter.Color(4292572416L);

    private static final long lightDanger = ColorConverter.Color(4293729316L);

    private static final long lightInverted600 = ColorConverter.Color(4294638330L);

    /**
     * Dark AppColorScheme values in the same eleven positions. darkColor600 holds
     * lightInverted600's value and darkInverted600 holds lightColor600's, so the two schemes swap
     * those colors.
     */
    private static final long darkColor300 = ColorConverter.Color(4283124555L);

    private static final long darkColor400 = ColorConverter.Color(4288059030L);

    private static final long darkColor500 = ColorConverter.Color(4291348680L);

    private static final long darkColor600 = ColorConverter.Color(4294638330L);

    private static final long darkPrimary300 = ColorConverter.Color(4282020052L);

    private static final long darkPrimary500 = ColorConverter.Color(4284387583L);

    private static final long darkPrimary600 = ColorConverter.Color(4286623487L);

    private static final long darkSuccess = ColorConverter.Color(4279418665L);

    /**
     * Repeated by darkAccent4.
     */
    private static final long darkWarning = ColorConverter.Color(4293369378L);

    private static final long darkDanger = ColorConverter.Color(4293279043L);

    private static final long darkInverted600 = ColorConverter.Color(4279111441L);

    /**
     * Six shades, 100 to 600, for ColorShades in the light palette.
     */
    private static final long lightShades100 = ColorConverter.Color(4293784575L);

    private static final long lightShades200 = ColorConverter.Color(4291615999L);

    private static final long lightShades300 = ColorConverter.Color(4284913407L);

    private static final long lightShades400 = ColorConverter.Color(4282350847L);

    private static final long lightShades500 = ColorConverter.Color(4278211071L);

    private static final long lightShades600 = ColorConverter.Color(4278207963L);

    /**
     * Dark ColorShades values in the same six positions.
     */
    private static final long darkShades100 = ColorConverter.Color(4281087306L);

    private static final long darkShades200 = ColorConverter.Color(4281748605L);

    private static final long darkShades300 = ColorConverter.Color(4285897968L);

    private static final long darkShades400 = ColorConverter.Color(4283597804L);

    private static final long darkShades500 = ColorConverter.Color(4279917285L);

    private static final long darkShades600 = ColorConverter.Color(4279651781L);

    /**
     * Six values for ColorShadesAlt. They go to their own constructor, separate from ColorShades.
     */
    private static final long lightShadesAlt100 = ColorConverter.Color(4293721839L);

    private static final long lightShadesAlt200 = ColorConverter.Color(4291427281L);

    private static final long lightShadesAlt300 = ColorConverter.Color(4284410998L);

    private static final long lightShadesAlt400 = ColorConverter.Color(4281784657L);

    private static final long lightShadesAlt500 = ColorConverter.Color(4278239519L);

    private static final long lightShadesAlt600 = ColorConverter.Color(4278232347L);

    /**
     * Dark ColorShadesAlt values in the same six positions.
     */
    private static final long darkShadesAlt100 = ColorConverter.Color(4280630825L);

    private static final long darkShadesAlt200 = ColorConverter.Color(4281761089L);

    private static final long darkShadesAlt300 = ColorConverter.Color(4285586050L);

    private static final long darkShadesAlt400 = ColorConverter.Color(4283351393L);

    private static final long darkShadesAlt500 = ColorConverter.Color(4279479852L);

    private static final long darkShadesAlt600 = ColorConverter.Color(4279342118L);

    /**
     * Six accent values, indices 0 to 5, for ColorAccents.
     */
    private static final long lightAccent0 = ColorConverter.Color(4294964965L);

    private static final long lightAccent1 = ColorConverter.Color(4294961602L);

    private static final long lightAccent2 = ColorConverter.Color(4294953324L);

    private static final long lightAccent3 = ColorConverter.Color(4294949959L);

    private static final long lightAccent4 = ColorConverter.Color(4294944010L);

    private static final long lightAccent5 = ColorConverter.Color(4293629184L);

    /**
     * Dark accent values. darkAccent4 repeats darkWarning.
     */
    private static final long darkAccent0 = ColorConverter.Color(4282398503L);

    private static final long darkAccent1 = ColorConverter.Color(4286407478L);

    private static final long darkAccent2 = ColorConverter.Color(4293969275L);

    private static final long darkAccent3 = ColorConverter.Color(4293769049L);

    private static final long darkAccent4 = ColorConverter.Color(4293369378L);

    private static final long darkAccent5 = ColorConverter.Color(4292054551L);

    /**
     * Six tint values for ColorTints. lightTint4 has the same value as lightDanger.
     */
    private static final long lightTint0 = ColorConverter.Color(4294963184L);

    private static final long lightTint1 = ColorConverter.Color(4294889939L);

    private static final long lightTint2 = ColorConverter.Color(4294538617L);

    private static final long lightTint3 = ColorConverter.Color(4294201943L);

    private static final long lightTint4 = ColorConverter.Color(4293729316L);

    private static final long lightTint5 = ColorConverter.Color(4291499034L);

    /**
     * Dark tint values in the same six positions.
     */
    private static final long darkTint0 = ColorConverter.Color(4282260766L);

    private static final long darkTint1 = ColorConverter.Color(4286395960L);

    private static final long darkTint2 = ColorConverter.Color(4293624711L);

    private static final long darkTint3 = ColorConverter.Color(4293026921L);

    private static final long darkTint4 = ColorConverter.Color(4292097339L);

    private static final long darkTint5 = ColorConverter.Color(4290062895L);

    /**
     * SemanticColors takes these four in the order primary, success, neutral, dropdown. Each is
     * also returned by its own getter below, so a caller can read one without a palette. They all
     * fit in an int and carry no L suffix.
     */
    private static final long lightShadowPrimary = ColorConverter.Color(1073754463);

    private static final long lightShadowSuccess = ColorConverter.Color(639268867);

    private static final long lightShadowNeutral = ColorConverter.Color(557858880);

    private static final long lightShadowDropdown30 = ColorConverter.Color(771751936);

    /**
     * The dark shadows fill the same four SemanticColors positions. Only the dropdown value
     * exceeds Integer.MAX_VALUE and needs the L suffix.
     */
    private static final long darkShadowPrimary = ColorConverter.Color(1375740223);

    private static final long darkShadowSuccess = ColorConverter.Color(1376799490);

    private static final long darkShadowNeutral = ColorConverter.Color(1799372864);

    private static final long darkShadowDropdown30 = ColorConverter.Color(3338665984L);

    /**
     * SnackBarColors takes background, shadow, scrim and content, the order these four are
     * declared in.
     */
    private static final long lightSnackBarBackground = ColorConverter.Color(4243715060L);

    private static final long lightSnackBarShadow = ColorConverter.Color(301989888);

    private static final long lightScrim = ColorConverter.Color(1292108815);

    private static final long lightSnackBarContent = ColorConverter.Color(16777215);

    /**
     * Dark snack bar values, passed in the same four positions.
     */
    private static final long darkSnackBarBackground = ColorConverter.Color(4231017014L);

    private static final long darkSnackBarShadow = ColorConverter.Color(637534208);

    private static final long darkScrim = ColorConverter.Color(2567177231L);

    private static final long darkSnackBarContent = ColorConverter.Color(921361);

    /**
     * BottomNavColors takes the selected color first, then the unselected one.
     */
    private static final long lightBottomNavSelected = ColorConverter.Color(234098962);

    private static final long lightBottomNavUnselected = ColorConverter.Color(222314560);

    private static final long darkBottomNavSelected = ColorConverter.Color(352058363);

    private static final long darkBottomNavUnselected = ColorConverter.Color(352058363);

    public static final long getWhite() {
        return White;
    }

    public static final long getBlack() {
        return Black;
    }

    public static final long getPelmeMexRed() {
        return brandRed;
    }

    /**
     * Builds the light palette with one constructor per group, in the same order as
     * createDarkColorPalette. When adding a group, extend both builders in the same position.
     * ColorPalette receives null first and 1, null last in both builders.
     */
    private static final ColorPalette createLightColorPalette() {
        return new ColorPalette(null, new DataStoreProvider(lightBrand0, lightBrand1, lightBrand2, lightBrand3, lightBrand4, lightBrand5, lightBrand6, lightBrand7, null), new ContinuationImpl(lightContinuation0, lightContinuation1, lightContinuation2, null), new ExtendedColorShades(lightExtended50, lightExtended100, lightExtended200, lightExtended300, lightExtended400, lightExtended500, lightExtended600, lightExtended700, lightExtended800, lightExtended900, null), new AppColorScheme(lightColor300, lightColor400, lightColor500, lightColor600, lightPrimary300, lightPrimary500, lightPrimary600, lightSuccess, lightWarning, lightDanger, lightInverted600, null), new ColorShades(lightShades100, lightShades200, lightShades300, lightShades400, lightShades500, lightShades600, null), new ColorShadesAlt(lightShadesAlt100, lightShadesAlt200, lightShadesAlt300, lightShadesAlt400, lightShadesAlt500, lightShadesAlt600, null), new ColorAccents(lightAccent0, lightAccent1, lightAccent2, lightAccent3, lightAccent4, lightAccent5, null), new ColorTints(lightTint0, lightTint1, lightTint2, lightTint3, lightTint4, lightTint5, null), new SemanticColors(lightShadowPrimary, lightShadowSuccess, lightShadowNeutral, lightShadowDropdown30, null), new BottomNavColors(lightBottomNavSelected, lightBottomNavUnselected, null), new SnackBarColors(lightSnackBarBackground, lightSnackBarShadow, lightScrim, lightSnackBarContent, null), 1, null);
    }

    /**
     * Forces the light Lazy, so repeated calls return the one palette it built.
     */
    @NotNull
    public static final ColorPalette getLightColorPalette() {
        return (ColorPalette) lightColorPaletteLazy.getValue();
    }

    /**
     * Runs only through darkColorPaletteLazy, so the constants above are initialized by the time
     * it reads them.
     */
    private static final ColorPalette createDarkColorPalette() {
        return new ColorPalette(null, new DataStoreProvider(darkBrand0, darkBrand1, darkBrand2, darkBrand3, darkBrand4, darkBrand5, darkBrand6, darkBrand7, null), new ContinuationImpl(darkContinuation0, darkContinuation1, darkContinuation2, null), new ExtendedColorShades(darkExtended50, darkExtended100, darkExtended200, darkExtended300, darkExtended400, darkExtended500, darkExtended600, darkExtended700, darkExtended800, darkExtended900, null), new AppColorScheme(darkColor300, darkColor400, darkColor500, darkColor600, darkPrimary300, darkPrimary500, darkPrimary600, darkSuccess, darkWarning, darkDanger, darkInverted600, null), new ColorShades(darkShades100, darkShades200, darkShades300, darkShades400, darkShades500, darkShades600, null), new ColorShadesAlt(darkShadesAlt100, darkShadesAlt200, darkShadesAlt300, darkShadesAlt400, darkShadesAlt500, darkShadesAlt600, null), new ColorAccents(darkAccent0, darkAccent1, darkAccent2, darkAccent3, darkAccent4, darkAccent5, null), new ColorTints(darkTint0, darkTint1, darkTint2, darkTint3, darkTint4, darkTint5, null), new SemanticColors(darkShadowPrimary, darkShadowSuccess, darkShadowNeutral, darkShadowDropdown30, null), new BottomNavColors(darkBottomNavSelected, darkBottomNavUnselected, null), new SnackBarColors(darkSnackBarBackground, darkSnackBarShadow, darkScrim, darkSnackBarContent, null), 1, null);
    }

    @NotNull
    public static final ColorPalette getDarkColorPalette() {
        return (ColorPalette) darkColorPaletteLazy.getValue();
    }

    /**
     * Returns the composition local whose default is the light palette.
     */
    @NotNull
    public static final ProvidedLocal getLocalColorPalette() {
        return LocalColorPalette;
    }

    /**
     * Goes through the light Lazy, so the local's default and getLightColorPalette return the same
     * object.
     */
    private static final ColorPalette defaultColorPalette() {
        return getLightColorPalette();
    }

    /**
     * The shadow getters return the same longs passed into SemanticColors, for code that needs one
     * shadow color without a palette.
     */
    public static final long getLightShadowPrimary() {
        return lightShadowPrimary;
    }

    public static final long getLightShadowSuccess() {
        return lightShadowSuccess;
    }

    public static final long getLightShadowNeutral() {
        return lightShadowNeutral;
    }

    public static final long getLightShadowDropdown30() {
        return lightShadowDropdown30;
    }

    public static final long getDarkShadowPrimary() {
        return darkShadowPrimary;
    }

    public static final long getDarkShadowSuccess() {
        return darkShadowSuccess;
    }

    public static final long getDarkShadowNeutral() {
        return darkShadowNeutral;
    }

    public static final long getDarkShadowDropdown30() {
        return darkShadowDropdown30;
    }
}
