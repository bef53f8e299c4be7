/*
 * Builds the theme handed to the SNS SDK. provideSumsubTheme passes a builder lambda to
 * SNSThemeKt.SNSTheme, and that lambda calls applyTheme. applyTheme fills three scopes in turn:
 * colors from fixed packed int pairs, fonts loaded from app resources through the given activity,
 * and metrics passed through dpToPx. Each helper returns Unit so that it fits the Kotlin lambda
 * signatures the theme DSL expects.
 */
package app.sumsub;

import android.app.Activity;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import app.resources2.ResourceIdsLayout;
import app.util3.DimensionUtilsKt;

import com.ixrevan.sns.core.theme.ColorsScope;
import com.ixrevan.sns.core.theme.FontsScope;
import com.ixrevan.sns.core.theme.MetricsScope;
import com.ixrevan.sns.core.theme.SNSTheme;
import com.ixrevan.sns.core.theme.SNSThemeColor;
import com.ixrevan.sns.core.theme.SNSThemeFont;
import com.ixrevan.sns.core.theme.SNSThemeKt;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public abstract class SumsubThemes {
   private static final Unit applyTheme(Activity activity, SNSTheme theme) {
      // The color and metric blocks need no context; only the font block captures the activity,
      // because font resources are resolved through it.
      SNSThemeKt.colors(theme, scope -> applyColors(scope));
      SNSThemeKt.fonts(theme, scope -> applyFonts(activity, scope));
      SNSThemeKt.metrics(theme, scope -> applyMetrics(scope));
      return Unit.INSTANCE;
   }

   /**
    * Each SNSThemeColor takes two packed int values. The primary and secondary button backgrounds
    * and contents use the same pair for the normal and highlighted setters, so a pressed button
    * keeps its colors.
    */
   private static final Unit applyColors(ColorsScope colors) {
      colors.setCameraContent(new SNSThemeColor(-328966, -328966));
      colors.setBackgroundCommon(new SNSThemeColor(-1, -15855855));
      colors.setBottomSheetBackground(new SNSThemeColor(-1, -15855855));
      colors.setContentStrong(new SNSThemeColor(-15855855, -328966));
      colors.setContentNeutral(new SNSThemeColor(-15855855, -328966));
      colors.setContentWeak(new SNSThemeColor(-7236713, -10460052));
      colors.setBackgroundNeutral(new SNSThemeColor(-328966, -15526890));
      colors.setContentLink(new SNSThemeColor(-10776837, -10776837));
      colors.setPrimaryButtonBackground(new SNSThemeColor(-16756225, -15050011));
      colors.setPrimaryButtonBackgroundHighlighted(new SNSThemeColor(-16756225, -15050011));
      colors.setPrimaryButtonContent(new SNSThemeColor(-1, -1));
      colors.setPrimaryButtonContentHighlighted(new SNSThemeColor(-1, -1));
      colors.setPrimaryButtonBackgroundDisabled(new SNSThemeColor(-3351297, -13218691));
      colors.setPrimaryButtonContentDisabled(new SNSThemeColor(1644167167, 1644167167));
      colors.setSecondaryButtonBackground(new SNSThemeColor(-657931, -15263460));
      colors.setSecondaryButtonBackgroundHighlighted(new SNSThemeColor(-657931, -15263460));
      colors.setSecondaryButtonContent(new SNSThemeColor(-16756225, -15050011));
      colors.setSecondaryButtonContentHighlighted(new SNSThemeColor(-16756225, -15050011));
      colors.setSecondaryButtonBackgroundDisabled(new SNSThemeColor(-1381653, -14605529));
      colors.setSecondaryButtonContentDisabled(new SNSThemeColor(-2105119, -13355204));
      return Unit.INSTANCE;
   }

   /**
    * getFont can return null. When a typeface is missing, its group of styles is skipped and left
    * unset here rather than failing the theme: regular covers headline1, headline2 and subtitle1,
    * and medium covers subtitle2, body and caption.
    */
   private static final Unit applyFonts(Activity activity, FontsScope fonts) {
      Typeface regular = ResourcesCompat.getFont(activity, ResourceIdsLayout.regular);
      if (regular != null) {
         fonts.setHeadline1(new SNSThemeFont(regular, 20));
         fonts.setHeadline2(new SNSThemeFont(regular, 20));
         fonts.setSubtitle1(new SNSThemeFont(regular, 17));
      }

      Typeface medium = ResourcesCompat.getFont(activity, ResourceIdsLayout.medium);
      if (medium != null) {
         fonts.setSubtitle2(new SNSThemeFont(medium, 17));
         fonts.setBody(new SNSThemeFont(medium, 15));
         fonts.setCaption(new SNSThemeFont(medium, 13));
      }

      return Unit.INSTANCE;
   }

   /**
    * Both corner radii go through dpToPx, while the button border width is set directly to 0.0F,
    * since zero needs no conversion.
    */
   private static final Unit applyMetrics(MetricsScope metrics) {
      metrics.setCardCornerRadius(DimensionUtilsKt.dpToPx(12));
      metrics.setButtonBorderWidth(0.0F);
      metrics.setButtonCornerRadius(DimensionUtilsKt.dpToPx(22));
      return Unit.INSTANCE;
   }

   @NotNull
   public static final SNSTheme provideSumsubTheme(@NotNull Activity activity) {
      // The activity is captured by the lambda and used only when the fonts are loaded.
      return SNSThemeKt.SNSTheme(theme -> applyTheme(activity, theme));
   }
}
