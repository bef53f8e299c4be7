/*
 * Shows app snackbars inside a Compose SnackbarHost, using a rich layout for FxSnackbarVisuals and
 * a plain text card for any other visuals. The rich layout puts a tinted leading icon, a title, an
 * optional description and a dismiss icon inside a shared rounded, shadowed container. The icon
 * tint, the title and the description are each chosen by a `when` over the FxSnackbarType carried
 * by the visuals. A dismiss click goes back through the host state. The host, the container and
 * the texts get test tags through withAutoTestResId.
 */
package com.pelmemex.core.uikit.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.pelmemex.core.uikit.snackbar.FxSnackbarType.Trading.TradeIsClosed.Pnl.PnlState
import app.uikit.image.FxIcon
import app.test.safeClickable
import app.test.withAutoTestResId
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import app.snackbar.FxSnackbarVisuals

/**
 * Callers keep the SnackbarHostState and show snackbars through it; this composable only decides
 * how the current snackbar is drawn.
 */
@Composable
fun FxSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    SnackbarHost(
        hostState = hostState,
        modifier = modifier.withAutoTestResId("snackbarHost")
    ) { state ->
        val snackbarVisuals = state.visuals
        // Only FxSnackbarVisuals carry a type, so any other visuals, such as a bare message, fall
        // through to the text-only card, which has no dismiss icon.
        if (snackbarVisuals is FxSnackbarVisuals) {
            // The lambda reads hostState.currentSnackbarData when clicked rather than capturing
            // it, and `?.` makes the click do nothing if no snackbar is current.
            SnackbarWithVisuals(
                visuals = snackbarVisuals,
                onDismiss = {
                    hostState.currentSnackbarData?.dismiss()
                }
            )
        } else {
            SnackbarWithText(state.visuals.message)
        }
    }
}

@Composable
private fun Description(type: FxSnackbarType) {
    // Only these two types have a description; for every other type nothing is drawn here, so the
    // column holds just the title.
    when (type) {
        is FxSnackbarType.Trading.TradeIsClosed -> TradeIsClosedDescription(type)
        is FxSnackbarType.Trading.OrderIsExecuted -> OrderIsExecutedDescription(type)
        else -> Unit
    }
}

@Composable
private fun TradeIsClosedDescription(tradeIsClosed: FxSnackbarType.Trading.TradeIsClosed) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The order size, symbol name and price fill the format arguments of descriptionResId in
        // that order.
        Text(
            text = stringResource(
                id = tradeIsClosed.descriptionResId,
                tradeIsClosed.orderSize,
                tradeIsClosed.symbolName,
                tradeIsClosed.price,
            ),
            modifier = Modifier.withAutoTestResId("snackbarDescriptionText"),
            color = FxTheme.color.text.c400,
            style = FxTheme.typography.bodyM15,
        )

        // Both `when`s cover PnlState with no else branch, so adding a PnlState value will not
        // compile until a colour and a text are added here.
        val pnlColor = when(tradeIsClosed.pnl.state) {
            PnlState.POSITIVE -> FxTheme.color.text.success
            PnlState.NEGATIVE -> FxTheme.color.text.danger
        }
        val pnlText = when(tradeIsClosed.pnl.state) {
            PnlState.POSITIVE -> ResourceIds.positivePnlText
            PnlState.NEGATIVE -> ResourceIds.negativePnlText
        }

        // The same pnl amount is formatted into either the positive or the negative text, coloured
        // to match.
        Text(
            text = stringResource(
                id = pnlText,
                tradeIsClosed.pnl.amount,
            ),
            modifier = Modifier.withAutoTestResId("snackbarExtraDescriptionText"),
            color = pnlColor,
            style = FxTheme.typography.bodyM15,
        )
    }
}

@Composable
private fun OrderIsExecutedDescription(orderIsExecuted: FxSnackbarType.Trading.OrderIsExecuted) {
    // The lowercased side string is both passed into the sentence and searched for below, so the
    // highlight search looks for the same text that was inserted.
    val orderSide = stringResource(id = orderIsExecuted.orderSide).lowercase()
    val description = stringResource(
        id = ResourceIds.orderExecutedDescription,
        orderSide,
        orderIsExecuted.orderSize,
        orderIsExecuted.instrumentName,
        orderIsExecuted.price,
    )

    // Highlights the order side inside the description text
    val annotatedDescription = buildAnnotatedString {
        // The text is split at the first occurrence of the side: for "Your buy order is filled"
        // with side "buy", this gives "Your ", then "buy" in primary500, then " order is filled".
        append(description.substringBefore(orderSide))
        withStyle(SpanStyle(color = FxTheme.color.text.primary500)) {
            append(orderSide)
        }
        append(description.substringAfter(orderSide))
    }

    Text(
        text = annotatedDescription,
        modifier = Modifier.withAutoTestResId("snackbarDescriptionText"),
        color = FxTheme.color.text.c400,
        style = FxTheme.typography.bodyM15,
    )
}

@Composable
private fun DismissIcon(onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    // The close icon is tinted with stroke c500, and the safeClickable click calls onDismiss.
    FxIcon(
        ResourceIdsDrawable.closeIcon,
        "snackbarCloseIcon",
        modifier.safeClickable(onClick = onDismiss),
        null,
        FxTheme.color.stroke.c500
    )
}

@Composable
private fun SnackbarContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Modifier order matters here. The padding comes first, so the shadow and background are inset
    // 8dp from the sides and 32dp from the bottom. The shadow comes before the background, and
    // both use the same 10dp corner shape so their edges line up.
    Row(
        modifier = modifier
            .padding(start = 8.dp, end = 8.dp, bottom = 32.dp)
            .shadow(
                elevation = 6.dp,
                shape = RoundedCornerShape(10.dp),
                spotColor = FxTheme.color.opacity.snackBarShadow,
                ambientColor = FxTheme.color.opacity.snackBarShadow
            )
            .background(
                color = FxTheme.color.opacity.snackBarBackground,
                shape = RoundedCornerShape(10.dp)
            )
            .fillMaxWidth()
            .withAutoTestResId("snackbarContainer"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        content()
    }
}

@Composable
private fun SnackbarWithText(
    message: String,
    modifier: Modifier = Modifier
) {
    // This is the fallback for plain messages: one text with 12dp padding in the same container.
    SnackbarContainer(modifier) {
        Text(
            modifier = Modifier
                .padding(12.dp)
                .withAutoTestResId("snackbarDescriptionText"),
            text = message,
            color = FxTheme.color.text.c400,
            style = FxTheme.typography.bodyM15
        )
    }
}

@Composable
private fun SnackbarWithVisuals(
    visuals: FxSnackbarVisuals,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    SnackbarContainer(modifier) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the icon and text block all the width left after the dismiss icon,
            // so a long title wraps instead of pushing the close icon out.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp)
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The leading icon is centred vertically against the title and description column
                // beside it.
                LeadingIcon(visuals.type)
                Column(
                    modifier = Modifier.padding(start = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Title(visuals.type)
                    Description(visuals.type)
                }
            }

            // The dismiss icon sits outside the weighted block, top-aligned at the top right with
            // a 6dp offset.
            DismissIcon(
                onDismiss,
                modifier = Modifier.padding(start = 2.dp, top = 6.dp, end = 6.dp)
            )
        }
    }
}

@Composable
private fun LeadingIcon(
    type: FxSnackbarType,
    modifier: Modifier = Modifier
) {
    // The tint `when` lists every FxSnackbarType subtype with no else branch. Favourites changes
    // use the warning colour, completed trades and orders use success, and failures use danger. A
    // new subtype has to be added here to compile.
    FxIcon(
        type.icon,
        "snackbarLeadingIcon",
        modifier,
        null,
        when (type) {
            is FxSnackbarType.Trading.AddedToFavorites,
            is FxSnackbarType.Trading.RemovedFromFavorites -> FxTheme.color.warning.c500
            is FxSnackbarType.Trading.TradeIsClosed,
            is FxSnackbarType.Trading.OrderIsExecuted,
            is FxSnackbarType.Trading.OrderIsCancelled -> FxTheme.color.success.c500
            is FxSnackbarType.Trading.NotEnoughMargin,
            is FxSnackbarType.Trading.TradeWasNotPlaced,
            is FxSnackbarType.Trading.InstrumentIsNotAvailable,
            is FxSnackbarType.InAppNotifications.NotificationDetailsIsNotRetrieved,
            is FxSnackbarType.CommonError -> FxTheme.color.danger.c500
        }
    )
}

@Composable
private fun Title(type: FxSnackbarType) {
    val modifier = Modifier.withAutoTestResId("snackbarTitleText")
    // This `when` is also exhaustive. Favourites titles take the instrument name, trade titles
    // take the position id, and order titles take the order id. The error titles take no
    // arguments.
    val text = when (type) {
        is FxSnackbarType.Trading.AddedToFavorites -> {
            stringResource(
                id = ResourceIds.addedToFavoritesTitle,
                type.instrumentName
            )
        }
        is FxSnackbarType.Trading.RemovedFromFavorites -> {
            stringResource(
                id = ResourceIds.removedFromFavoritesTitle,
                type.instrumentName
            )
        }
        is FxSnackbarType.Trading.TradeIsClosed -> {
            // isPartially picks the partially-closed or the fully-closed title, and both are
            // formatted with the position id.
            stringResource(
                id = if (type.isPartially) {
                    ResourceIds.partiallyClosedTitle
                } else {
                    ResourceIds.tradeClosedTitle
                },
                type.positionId
            )
        }
        is FxSnackbarType.Trading.OrderIsExecuted -> {
            stringResource(
                id = ResourceIds.orderExecutedTitle,
                type.orderId
            )
        }
        is FxSnackbarType.Trading.OrderIsCancelled -> {
            stringResource(
                id = ResourceIds.orderCancelledTitle,
                type.orderId
            )
        }
        is FxSnackbarType.Trading.NotEnoughMargin -> {
            stringResource(
                id = ResourceIds.notEnoughMarginTitle
            )
        }
        is FxSnackbarType.Trading.TradeWasNotPlaced -> {
            stringResource(
                id = ResourceIds.tradeNotPlacedTitle
            )
        }
        is FxSnackbarType.Trading.InstrumentIsNotAvailable -> {
            stringResource(
                id = ResourceIds.instrumentNotAvailableTitle
            )
        }
        is FxSnackbarType.InAppNotifications.NotificationDetailsIsNotRetrieved -> {
            stringResource(
                id = ResourceIds.notificationDetailsNotRetrievedTitle
            )
        }

        is FxSnackbarType.CommonError -> {
            stringResource(
                id = ResourceIds.commonErrorTitle
            )
        }
    }

    // The title uses a darker text colour and a larger style than the c400 bodyM15 description
    // text.
    Text(
        modifier = modifier,
        text = text,
        color = FxTheme.color.text.c600,
        style = FxTheme.typography.titleM17
    )
}
