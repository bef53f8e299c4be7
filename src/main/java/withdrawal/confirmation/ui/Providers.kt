/*
 * Renders a vertical list of withdrawal options as Compose cards, and can place an input area
 * under each option. An option with field data, when the view state has no document types, gets a
 * RecyclerView from the field adapter, embedded through AndroidView. When both document-type lists
 * are non-empty, the Pagsmile field component appears instead. Validity from each adapter is
 * written into a per-option snapshot list and also passed out through onFieldChanged. Each
 * option's getFieldValues is pointed at its adapter's live values, so callers can read what the
 * user typed.
 */
package withdrawal.confirmation.ui

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.fields.createFieldAdapter
import app.presentation.documents.DocumentTypeViewState
import app.theme.FxTheme
import app.uikit.provider.ProviderIcon
import app.util3.EMPTY
import app.withdrawal.options.WithdrawalOptionData
import com.pelmemex.feature.payment_providers.data.model.fieldListToDomain
import com.pelmemex.wallet.withdrawal.pagsmile.presentation.component.state.PagsmileWithdrawalComponentData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import wallet.pagsmile.screen.PagsmileWithdrawalFields

/**
 * Draws one ProviderOption card per entry, in list order. The card may be followed by a field
 * block, chosen from the option's showFields flag, its field data and the two document-type lists
 * in viewState.
 */
@Composable
internal fun Providers(
    list: ImmutableList<WithdrawalOptionData>,
    viewState: DocumentTypeViewState,
    onFieldChanged: (provider: String, isValid: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onAction: (PagsmileWithdrawalComponentData.Action) -> Unit
) {

    // Both lists come from the shared viewState, not from the option, so every option with
    // showFields goes down the same input branch.
    val parentDocumentTypeList = viewState.parentDocumentTypeList
    val childDocumentTypeList = viewState.childDocumentTypeList
    // Computed whenever list changes, with one entry per option in list order: true when
    // the option has no field data. Later writes from a field adapter replace an entry with that
    // adapter's validity.
    val fieldsEmptyStates = remember(list) {
        list.map {
            val fields = it.refundDetails?.fieldData
            fields == null || fields.isEmpty()
        }.toMutableStateList()
    }

    Column(
        modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        list.forEachIndexed { index: Int,
                              option: WithdrawalOptionData ->

            val fieldData = option.refundDetails?.fieldData
            // False for both a null list and an empty list. This matches the initial
            // fieldsEmptyStates entry, which is true in exactly those cases.
            val hasFields = !fieldData.isNullOrEmpty()

            ProviderOption(
                title = option.title,
                modifier = Modifier.fillMaxWidth().padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp,
                    bottom = when (hasFields) {
                        // The card drops its bottom padding when fields follow. The field block
                        // then supplies the 8dp gap with its own bottom padding, so the total
                        // spacing stays 8dp either way.
                        true -> 0.dp
                        false -> 8.dp
                    }
                ),
                description = option.description,
                notes = option.notes,
                amount = option.amount,
                icons = option.icons.toImmutableList()
            )

            // Options with showFields false show only the card, even when they carry field data.
            if (option.showFields) {
                when {
                    // Requires both document-type lists to be empty. If exactly one list is
                    // non-empty, neither branch matches and the else branch renders nothing.
                    hasFields && parentDocumentTypeList.isEmpty() && childDocumentTypeList.isEmpty() -> {
                        // Keyed on option, index and onFieldChanged, so recompositions reuse the
                        // same factory lambda unless one of those changes.
                        val androidView = remember(option, index, onFieldChanged) {
                            { context: Context ->
                                createFieldsRecyclerView(
                                    option,
                                    fieldsEmptyStates,
                                    index,
                                    onFieldChanged,
                                    context
                                )
                            }
                        }
                        AndroidView(
                            factory = androidView,
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                                .fillMaxWidth()
                        )
                    }

                    // This branch ignores hasFields. Because it sits inside the loop, every option
                    // with showFields renders its own PagsmileWithdrawalFields from the same
                    // viewState.
                    parentDocumentTypeList.isNotEmpty() && childDocumentTypeList.isNotEmpty() -> {

                        // Pagsmile
                        PagsmileWithdrawalFields(
                            state = viewState,
                            onAction = onAction
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}

/**
 * Draws a rounded card with the title, an optional description and the icons on the right. Below
 * them it adds an optional row for notes and amount.
 */
@Composable
private fun ProviderOption(
    title: String,
    modifier: Modifier = Modifier,
    description: String = String.EMPTY,
    notes: String = String.EMPTY,
    amount: String = String.EMPTY,
    icons: ImmutableList<String> = persistentListOf()
) {

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(FxTheme.color.fill.c200),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 25.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = FxTheme.typography.bodyLAccent17,
                    color = FxTheme.color.text.c600,
                )

                // An empty description adds no Text, so the title sits alone in its padded column.
                if (description.isNotEmpty()) {
                    Text(
                        text = description,
                        style = FxTheme.typography.captionM12,
                        color = FxTheme.color.text.c400
                    )
                }
            }

            // space for icons
            Row(
                modifier = Modifier.padding(top = 14.dp, end = 14.dp, bottom = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                // The icon names come from the option, and the dark-theme flag follows the system
                // setting at composition time.
                ProviderIcon(
                    tag = "provider_icon_id",
                    names = icons,
                    isDark = isSystemInDarkTheme()
                )
            }
        }

        // The row appears when either value is present, and both Texts are always drawn. With
        // notes empty and amount set, the row still shows the amount pushed to the end by
        // SpaceBetween.
        if (notes.isNotEmpty() || amount.isNotEmpty()) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {

                Text(
                    text = notes,
                    modifier = Modifier.padding(start = 16.dp, bottom = 18.dp),
                    style = FxTheme.typography.captionM12,
                    color = FxTheme.color.text.c400,
                )
                Text(
                    text = amount,
                    modifier = Modifier.padding(end = 16.dp, bottom = 18.dp),
                    style = FxTheme.typography.bodyLAccent17,
                    color = FxTheme.color.text.c600,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

/**
 * Builds the field adapter for one option and wires its callbacks, then wraps it in a
 * non-animated, non-nested-scrolling RecyclerView for AndroidView.
 */
private fun createFieldsRecyclerView(
    option: WithdrawalOptionData,
    fieldsEmptyStates: SnapshotStateList<Boolean>,
    index: Int,
    onFieldChanged: (provider: String, isValid: Boolean) -> Unit,
    context: Context
): RecyclerView {

    // A missing refundDetails gives an empty provider name. Each validity report overwrites the
    // entry at index in fieldsEmptyStates; that index is valid because the list is built from the
    // same option list.
    val adapter = createFieldAdapter(
        providerName = option.refundDetails?.provider ?: "",
        notifyValidity = { isValid ->
            fieldsEmptyStates[index] = isValid
            onFieldChanged(option.refundDetails?.provider ?: "", isValid)
        }
    )
    // This changes the shared option object, so anyone reading getFieldValues later gets the
    // adapter's current values. If refundDetails is null, nothing is assigned.
    option.refundDetails?.getFieldValues = {
        adapter.currentValues
    }
    // Runs after notifyValidity and getFieldValues are wired, so the adapter is fully set up
    // before it receives its fields.
    adapter.setAllFields(
        (option.refundDetails?.fieldData ?: emptyList()).fieldListToDomain()
    )
    return RecyclerView(context).apply {
        // Full width and content height let the list grow to show every field inside the Compose
        // column.
        this.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.itemAnimator = null
        // Turning off nested scrolling keeps this inner list from joining in scroll gestures with
        // its parent.
        this.isNestedScrollingEnabled = false
        this.layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }
}
