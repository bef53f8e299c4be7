/*
 * Renders a scrolling W-8BEN declaration form, shows the caller's name, residence, holder and date
 * read-only, and collects a typed signature that is handed to onNext. All form data comes in as
 * parameters, and the only state the screen owns is the signature text and the scroll position.
 * Each signature edit passes through a Latin-or-whitespace filter before it is stored, and the
 * Next button reads that stored value. The back arrow sits in a top bar layered over the scrolling
 * column inside a shared Box.
 */
package taxid.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.format.LatinTextChecker
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import app.uikit.button.FxEmptyIconButton
import app.uikit.button.FxPrimaryButton
import app.uikit.textfield.PelmeMexDisabledTextField
import app.uikit.textfield.FxTextField
import app.util3.EMPTY
import button.AppButtonDefaults

/**
 * resId is a string resource for the residence row, and 0 hides that row. holder defaults to
 * fullName, and a null holder shows as an empty field. countryName is formatted into the
 * certification text.
 */
@Composable
fun W8BenScreen(
    fullName: String,
    @StringRes resId: Int,
    countryName: String,
    signDate: String,
    onNext: (String) -> Unit,
    modifier: Modifier = Modifier,
    holder: String? = fullName,
    onBackClick: () -> Unit = {}
) {
    // This holds the filtered signature, not the raw keystrokes. It drives both the field's
    // displayed value and whether Next is enabled.
    var text by remember { mutableStateOf(String.EMPTY) }
    val scrollState = rememberScrollState()
    // The Box stacks its children, so the TopAppBar declared after the Column is drawn on top of
    // it.
    Box(modifier.background(FxTheme.color.fill.c100), contentAlignment = Alignment.TopStart) {
        // The 56.dp top padding matches the default Material TopAppBar height, so the first line
        // starts below the overlaid bar. Padding comes before verticalScroll, so it stays outside
        // the scrolling content.
        Column(
            modifier = Modifier
                .padding(
                    top = 56.dp,
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                )
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = ResourceIds.w8ben_description),
                style = FxTheme.typography.bodyL17,
                color = FxTheme.color.text.c500,
                modifier = Modifier
                    .padding(top = 12.dp)
            )
            PelmeMexDisabledTextField(
                title = stringResource(id = ResourceIds.full_name),
                subtitle = fullName,
                modifier = Modifier.padding(top = 24.dp),
                subtitleTestTag = "dis_text_value_w8_fullname_id",
                titleTestTag = "dis_text_label_w8_fullname_id"
            )
            // Android never issues 0 as a resource ID, so 0 works as a "no residence" marker here.
            if (resId != 0) {
                PelmeMexDisabledTextField(
                    title = stringResource(id = ResourceIds.residence),
                    subtitle = stringResource(id = resId),
                    modifier = Modifier.padding(top = 24.dp),
                    subtitleTestTag = "dis_text_value_w8_res_id",
                    titleTestTag = "dis_text_label_w8_res_id"
                )
            }
            Text(
                text = stringResource(id = ResourceIds.w8ben_declaration_title),
                style = FxTheme.typography.titleM17,
                color = FxTheme.color.text.c600,
                modifier = Modifier
                    .padding(top = 34.dp)
            )
            Text(
                text = stringResource(id = ResourceIds.w8ben_declaration_text),
                style = FxTheme.typography.bodyM15,
                color = FxTheme.color.text.c500,
                modifier = Modifier
                    .padding(top = 12.dp)
            )
            // The list order sets both the on-screen order and the index used for the lettering
            // below. Inserting an item before position 3 would shift which items get letters.
            listOf(
                ResourceIds.w8ben_declaration_item_1,
                ResourceIds.w8ben_declaration_item_2,
                ResourceIds.w8ben_declaration_item_3,
                ResourceIds.w8ben_declaration_item_4,
                ResourceIds.w8ben_declaration_item_5,
                ResourceIds.w8ben_declaration_item_6,
                ResourceIds.w8ben_declaration_item_7,
                ResourceIds.w8ben_declaration_item_8,
                ResourceIds.w8ben_declaration_item_9,
            ).forEachIndexed { index, stringResId ->
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // items 3..6 are lettered (a)..(d) and drop the first 4 characters of their text
                    val indexOfText = if (index in 3..6) 4 else 0
                    // Char(index + 94) maps index 3 to code 97, which is 'a', up to index 6, which
                    // is 'd'. All other items get a bullet (U+2022) with spaces around it.
                    Text(
                        text = if (index in 3..6) "(${Char(index + 94)}) " else " \u2022  ",
                        style = FxTheme.typography.bodyM15,
                        color = FxTheme.color.text.c500
                    )
                    // For indices 3 to 6, the resource text must be at least four characters long,
                    // or substring throws.
                    Text(
                        text = stringResource(id = stringResId).substring(indexOfText),
                        style = FxTheme.typography.bodyM15,
                        color = FxTheme.color.text.c500
                    )
                }
            }
            Text(
                text = stringResource(id = ResourceIds.w8ben_certification_title),
                style = FxTheme.typography.titleM17,
                color = FxTheme.color.text.c600,
                modifier = Modifier
                    .padding(top = 16.dp)
            )
            // The certification string is formatted with countryName as its argument, so its
            // resource must contain a matching placeholder.
            Text(
                text = stringResource(id = ResourceIds.w8ben_certification_text, countryName),
                style = FxTheme.typography.bodyM15,
                color = FxTheme.color.text.c500,
                modifier = Modifier
                    .padding(top = 12.dp)
            )
            // orEmpty lets a caller pass null to show a blank holder, while omitting the argument
            // shows fullName.
            PelmeMexDisabledTextField(
                title = stringResource(id = ResourceIds.holder_name),
                subtitle = holder.orEmpty(),
                modifier = Modifier.padding(top = 24.dp),
                subtitleTestTag = "dis_text_value_w8_holder_id",
                titleTestTag = "dis_text_label_w8_holder_id"
            )
            PelmeMexDisabledTextField(
                title = stringResource(id = ResourceIds.dated),
                subtitle = signDate,
                modifier = Modifier.padding(top = 24.dp),
                subtitleTestTag = "dis_text_value_w8_dated_id",
                titleTestTag = "dis_text_label_w8_dated_id"
            )
            // The field shows the filtered text, not the typed text. A rejected character
            // therefore never appears, and the cursor stays on the kept characters.
            FxTextField(
                value = text,
                testTag = "text_w8_id",
                modifier = Modifier.padding(top = 24.dp),
                onValueChange = { inputText ->
                    text = inputText.mapNotNull {
                        // Each character is kept or dropped on its own, so pasted text loses only
                        // the characters the checker rejects instead of being refused whole.
                        when {
                            LatinTextChecker.isLatinOrWhiteSpace(it) -> it
                            else -> null
                        }
                    }.joinToString(separator = String.EMPTY)
                },
                label = {},
            )
            Text(
                text = stringResource(id = ResourceIds.w8ben_signature_hint),
                style = FxTheme.typography.captionM12,
                color = FxTheme.color.text.c400,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
            )
            // Next is enabled only while the filtered signature has at least one character.
            // onClick passes that filtered string, so the callback never sees rejected characters.
            FxPrimaryButton(
                text = stringResource(id = ResourceIds.common_next),
                testTag = "common_next_button_id",
                enabled = text.isNotEmpty(),
                modifier = Modifier
                    .padding(top = 30.dp, bottom = 16.dp),
                onClick = { onNext(text) },
            )
        }
        // The bar has an empty title and uses the same fill colour as the screen background.
        // Content scrolled beneath it is therefore hidden behind a plain strip that holds only the
        // back button.
        TopAppBar(
            title = {},
            navigationIcon = {
                FxEmptyIconButton(
                    iconResId = ResourceIdsDrawable.ic_back,
                    onClick = onBackClick,
                    testTag = "back_icon_button_id",
                    colors = AppButtonDefaults.emptyIconButtonColors(
                        contentColor = FxTheme.color.stroke.c900
                    )
                )
            },
            backgroundColor = FxTheme.color.fill.c100
        )
    }
}
