/*
 * Renders one list row per country: four public composables turn either a Selectable wrapper or a
 * bare Country into the shared InternalItem row. The Selectable overloads cast item.data to
 * Country and pass its selection state, which makes the row show a checkbox. The Country overloads
 * pass no selection, so only the name is drawn. InternalItem makes the whole 56dp row clickable.
 */
package nationality.presentation

import checkbox.FxCheckbox
import app.selection.Selectable
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.country.domain.model.Country

@Composable
fun CountryItem(
    item: Selectable<*>,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The cast throws if data is not a Country, null included.
    val country = item.data as Country
    return InternalItem(
        nameText = country.name,
        onClick = onClick,
        modifier = modifier,
        selected = item.isSelected,
    )
}

@Composable
fun NationalityItem(
    item: Selectable<*>,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val country = item.data as Country
    return InternalItem(
        nameText = country.name,
        onClick = onClick,
        modifier = modifier,
        selected = item.isSelected,
    )
}

@Composable
fun CountryItem(
    country: Country,
    onClick: () -> Unit,
) {
    // No modifier is accepted here, so the row keeps the default Modifier and gets no per-country
    // test id.
    return InternalItem(nameText = country.name, onClick = onClick)
}

@Composable
fun NationalityItem(
    country: Country,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    return InternalItem(
        nameText = country.name,
        onClick = onClick,
        modifier =
            modifier.withAutoTestResId(
                "nationality_item_name\\_" + country.name,
            ),
    )
}

@Composable
fun InternalItem(
    nameText: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean? = null,
) {
    Row(
        modifier =
            modifier
                .height(56.dp)
                .fillMaxWidth()
                .safeClickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox is only shown for selectable items
        if (selected != null) {
            // The checkbox ignores the new checked value and calls onClick, so tapping the box or
            // the row has the same effect. The shown state comes only from selected.
            FxCheckbox(
                "selection",
                selected,
                Modifier,
                onCheckedChange = { onClick() },
            )
        }

        // A null name shows as empty text. Start padding is dropped when a checkbox is present,
        // because the checkbox already fills the start of the row.
        Text(
            text = nameText.orEmpty(),
            modifier =
                Modifier
                    .padding(
                        start = if (selected != null) 0.dp else 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ).withAutoTestResId("nationality"),
            style = FxTheme.typography.bodyL17,
            color = FxTheme.color.text.c600,
        )
    }
}
