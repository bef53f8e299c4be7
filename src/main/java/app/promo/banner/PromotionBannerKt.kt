/*
 * Draws two promotion banners in Jetpack Compose and sends their taps to the platform UriHandler.
 * The primary banner layers a remote background image, a close icon and a bottom column of title,
 * optional subtitle, optional button and optional footnote. Each of these takes its dark or light
 * colour variant from the Promotion, chosen by the system theme, and falls back to a theme colour
 * when the hex value is null. The secondary banner is one clickable row that opens its tooltip
 * string as a URI. Private helpers below do the URI opening, so composables only pass in the
 * handler captured during composition.
 */
package app.promo.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.feature.promo.domain.model.Promotion
import app.test.safeClickable
import app.util3.spannedHtml
import app.uikit.button.FxPrimaryButton
import button.ButtonHeight
import button.ButtonRadius
import button.AppButtonDefaults
import app.uikit.image.FxImage
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.color.HexColors
import app.theme.FxTheme

@Composable
fun PromotionPrimaryBanner(
    promotion: Promotion,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // Read once per composition; every background and colour choice below branches on this single
    // value, so all parts of the banner switch theme together.
    val isDarkTheme = isSystemInDarkTheme()
    // Captured here because CompositionLocal values can only be read during composition, while the
    // button and footnote click lambdas run later, outside it.
    val uriHandler = LocalUriHandler.current

    // Box draws children in declaration order, so the background image sits at the back and the
    // close icon and text column are painted over it.
    return Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clip(FxTheme.shape.mediumRounded)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The dark or light variant is passed straight to the async painter;
        // rememberAsyncImagePainter accepts a URL as its model.
        val background = if (isDarkTheme) promotion.bannerBackgroundDark else promotion.bannerBackgroundLight
        Image(
            painter = rememberAsyncImagePainter(background),
            modifier = Modifier
                .aspectRatio(1f)
                .fillMaxSize(),
            contentDescription = promotion.bannerTitle,
        )

        // Declared after the image so it is drawn on top; it is aligned to the top-end corner and
        // its tint is a fixed colour, not one from the promotion.
        FxImage(
            ResourceIdsDrawable.closeIcon,
            "promoCloseIcon",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(12.dp)
                .safeClickable(onClick = onClose),
            colorFilter = ColorFilter.tint(Color(0xFFA79582))
        )

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title
            val titleColour = if (isDarkTheme) promotion.bannerTitleColourDark else promotion.bannerTitleColourLight
            // A null hex value for the active theme falls back to text.c600, so with
            // bannerTitleColourDark null in dark mode the title uses the theme colour.
            val titleTextColour = titleColour?.let { HexColors.getFromHex(it) }
                ?: FxTheme.color.text.c600


            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = buildHtmlAnnotatedString(promotion.bannerTitle),
                style = TextStyle(
                    fontSize = 22.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.W600
                ),
                color = titleTextColour
            )

            // Subtitle
            promotion.bannerSubtitle?.let { subtitle ->
                val subtitleColour =
                    if (isDarkTheme) promotion.bannerSubtitleColourDark else promotion.bannerSubtitleColourLight
                // Only reached when bannerSubtitle is non-null; a missing subtitle colour falls
                // back to text.c400, a lighter token than the title's.
                val subTitleTextColour =
                    subtitleColour?.let { HexColors.getFromHex(it) } ?: FxTheme.color.text.c400
                Text(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 4.dp
                    ),
                    text = buildHtmlAnnotatedString(subtitle),
                    style = FxTheme.typography.bodyM15,
                    color = subTitleTextColour
                )
            }

            // Button
            val buttonText = promotion.bannerButtonText
            // Resolved outside the button's let block because the footnote also colours its text
            // with it, even when the banner has no button.
            val buttonBackgroundColour =
                if (isDarkTheme) promotion.bannerButtonBackgroundColourDark else promotion.bannerButtonBackgroundColourLight
            val buttonBackgroundColor = buttonBackgroundColour?.let { HexColors.getFromHex(it) }
                ?: FxTheme.color.primary.c500
            // The button is composed only when bannerButtonText is non-null; its text colour falls
            // back to util.white.
            buttonText?.let {
                val buttonTextColour =
                    if (isDarkTheme) promotion.bannerButtonTextColourDark else promotion.bannerButtonTextColourLight
                val buttonTextColor =
                    buttonTextColour?.let { HexColors.getFromHex(it) } ?: FxTheme.color.util.white

                // The label is passed both as text and inside the custom content lambda, and both
                // use the same resolved text colour.
                FxPrimaryButton(
                    text = it,
                    testTag = "button_promotion_id",
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    buttonColors = AppButtonDefaults.primaryButtonColors(
                        contentColor = buttonTextColor,
                        containerColor = buttonBackgroundColor,
                    ),
                    buttonSpec = ButtonSpec(
                        height = ButtonHeight.LARGE,
                        radius = ButtonRadius.QUAD_48
                    ),
                    content = {
                        Text(
                            text = it,
                            style = TextStyle(
                                fontSize = 13.5.sp,
                                lineHeight = 20.sp,
                                fontWeight = FontWeight.W700,
                            ),
                            color = buttonTextColor,
                            textAlign = TextAlign.Center,
                        )
                    },
                    onClick = { openBannerDeepLink(promotion, uriHandler) }
                )
            }

            // Footnote Link
            val footnoteText = promotion.bannerFootnoteText
            // The footnote is composed only when its text is present; the link may still be null
            // or blank.
            if (footnoteText != null) {
                val footnoteTextLink = promotion.bannerFootnoteLink
                // The underline and the annotation below use the same check, so a footnote is
                // underlined exactly when tapping it can open something; a link of " " gives plain
                // text and taps do nothing.
                val annotatedString = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = buttonBackgroundColor,
                            textDecoration = if (footnoteTextLink.orEmpty()
                                    .isNotBlank()
                            ) TextDecoration.Underline else null,
                            fontWeight = FontWeight.W500,
                            fontSize = 10.sp
                        )
                    ) {
                        append(footnoteText)
                    }
                    if (footnoteTextLink != null && footnoteTextLink.isNotBlank()) {
                        // The annotation spans offsets 0 to length, the whole footnote, so a tap
                        // on any character finds the link.
                        addStringAnnotation(
                            tag = "url",
                            annotation = footnoteTextLink,
                            start = 0,
                            end = length
                        )
                    }
                }

                // ClickableText reports the tapped character offset, which openAnnotatedUrl uses
                // to look up the "url" annotation.
                ClickableText(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        bottom = 16.dp,
                        end = 16.dp
                    ),
                    text = annotatedString,
                    onClick = { offset -> openAnnotatedUrl(annotatedString, "url", uriHandler, offset) }
                )
            }
        }
    }
}

@Composable
fun PromotionSecondaryBanner(
    iconUrl: String,
    bannerText: String,
    completionGiftOperationId: String,
    completionGiftTooltipInfo: String,
    modifier: Modifier = Modifier
) {
    val uriHandler = LocalUriHandler.current
    // remember keyed on the handler and URI keeps the same lambda across recompositions and builds
    // a new one only when either key changes.
    val onClickAction: () -> Unit = remember(uriHandler, completionGiftTooltipInfo) {
        {
            openUri(uriHandler, completionGiftTooltipInfo);
        }
    }

    // Padding comes first in the chain, so the click area, background and border all sit inside
    // the 16dp horizontal inset rather than covering it.
    return Row(modifier = modifier
        .padding(horizontal = 16.dp)
        .safeClickable(onClick = onClickAction)
        .fillMaxWidth()
        .background(FxTheme.color.fill.c150)
        .border(
            width = 1.dp,
            shape = FxTheme.shape.smallRounded,
            color = FxTheme.color.primary.c300
        ),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .padding(start = 12.dp)
                .size(24.dp),
            painter = rememberAsyncImagePainter(iconUrl),
            contentDescription = bannerText
        )

        // weight(1f) gives the text all width left after the icon, id text and arrow, so long
        // banner text wraps instead of pushing them out of the row.
        Text(
            text = bannerText,
            color = FxTheme.color.text.c500,
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 10.dp)
                .weight(1f),
            style = FxTheme.typography.bodyS13
        )

        // The operation id is shown unchanged in the accent primary colour, with no weight, so it
        // keeps its natural width.
        Text(
            text = completionGiftOperationId,
            color = FxTheme.color.text.primary500,
            style = FxTheme.typography.bodySAccent13
        )

        FxImage(
            ResourceIdsDrawable.rightArrowIcon,
            "promoRightArrowIcon",
            modifier = Modifier
                .size(24.dp)
                .padding(end = 6.dp),
            contentDescription = stringResource(id = ResourceIds.rightArrowDescription),
            colorFilter = ColorFilter.tint(FxTheme.color.text.primary500)
        )
    }
}


/**
 * Passes the string through spannedHtml and appends the result to a fresh builder, producing an
 * AnnotatedString that the title and subtitle Text calls accept.
 */
fun buildHtmlAnnotatedString(html: String): AnnotatedString {
    return buildAnnotatedString {
        append(html.spannedHtml())
    }
}

private fun openBannerDeepLink(
    promotion: Promotion,
    uriHandler: UriHandler
) {
    // With a null bannerButtonDeepLinkMobile the button still shows and is tappable, but the tap
    // does nothing.
    promotion.bannerButtonDeepLinkMobile?.let { link ->
        uriHandler.openUri(link)
    }
}

private fun openAnnotatedUrl(
    annotatedString: AnnotatedString,
    tag: String,
    uriHandler: UriHandler,
    offset: Int
) {
    // Querying with start and end both equal to the tap offset returns only annotations covering
    // that character; when none match, firstOrNull gives null and nothing opens.
    annotatedString
        .getStringAnnotations(tag = tag, start = offset, end = offset)
        .firstOrNull()?.let { annotation ->
            uriHandler.openUri(annotation.item)
        }
}

private fun openUri(uriHandler: UriHandler, uri: String) {
    // The URI string is passed to the handler as given; PromotionSecondaryBanner does no null or
    // blank check before calling this.
    uriHandler.openUri(uri)
}
