/*
 * Chooses a light or dark color palette, feeds it into one remembered palette object, and provides
 * that palette, a shape set and typography through composition locals to content drawn inside a
 * Surface.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

@Composable
public fun FxTheme(
  modifier: Modifier = Modifier,
  color: Color? = null,
  darkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit
) {
  val colorPalette = if (darkTheme) darkColorPalette else lightColorPalette
  // The palette instance is kept across recompositions and updated in place.
  val palette = remember { colorPalette }
  // Runs on every recomposition, so after darkTheme flips, the same remembered object still handed
  // to LocalColorPalette is given the newly chosen palette.
  palette.update(colorPalette)
  // Built fresh on each recomposition rather than remembered.
  val shapeSet = FxShapeSet(
    FxShapeDefaults.roundedSmall,
    FxShapeDefaults.roundedMedium,
    FxShapeDefaults.roundedLarge,
    FxShapeDefaults.buttonRoundedSmall,
    FxShapeDefaults.buttonRoundedMedium,
    FxShapeDefaults.buttonRoundedLarge
  )

  // The Surface background uses an explicit color when given, otherwise fill.c100 of the chosen
  // palette, and test tags below it are exposed as resource ids.
  return CompositionLocalProvider(
    LocalColorPalette.provides(palette),
    LocalPelmeMexShape.provides(shapeSet),
    LocalFxTypography.provides(FxTypography()),
    content = {
      Surface(
        modifier = modifier.semantics(mergeDescendants = false, properties = {
          this.testTagsAsResourceId = true
        }),
        color = if (color != null) color else colorPalette.fill.c100,
        content = content
      )
    }
  )
}
