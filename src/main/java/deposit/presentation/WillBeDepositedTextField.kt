/*
 * Renders a read-only "will be deposited" field: a filled box holding a caption on the left, the
 * converted amount and currency name on the right and a one-pixel bottom stroke, with an
 * exchange-rate caption below. Callers build the amount text with updateAmountInAccountCurrency,
 * which formats a BigDecimal to two fraction digits and shrinks the fraction; the composable only
 * lays it out. updateRate builds the rate caption from string resources and appends the rate only
 * when one is given.
 */
package deposit.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.constraintlayout.compose.ConstraintLayout
import app.test.withAutoTestResId
import com.pelmemex.feature.deposit.common.domain.model.Rate
import app.format.toAmountFormat
import res.R
import app.util3.ZERO
import app.theme.AppTheme
import app.util.isNotNull
import java.math.BigDecimal

@Composable
fun WillBeDepositedTextField(
    amountInAccountCurrency: AnnotatedString,
    currencyName: String,
    rate: Rate?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .background(
                    color = AppTheme.color.fill.c300,
                    shape = RoundedCornerShape(
                        topStart = 4.dp,
                        topEnd = 4.dp,
                        bottomEnd = 2.dp,
                        bottomStart = 2.dp,
                    ),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            ConstraintLayout(
                modifier = Modifier.fillMaxSize().withAutoTestResId("til_conversion")
            ) {
                val (targetAmountLabel, amountLabel, targetCurrency) = createRefs()

                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .constrainAs(targetAmountLabel) {
                            start.linkTo(parent.start)
                            // Linking both top and bottom to the parent centers the caption
                            // vertically in the 56 dp box.
                            linkTo(top = parent.top, bottom = parent.bottom)
                        },
                    text = stringResource(id = R.string.a_dep_will_be_deposited),
                    color = AppTheme.color.text.c400,
                    style = AppTheme.typography.captionM12,
                )

                Text(
                    modifier = Modifier
                        .withAutoTestResId("tv_conversion")
                        .constrainAs(amountLabel) {
                            // The amount's end is tied to the currency's start, and the currency
                            // is pinned to the parent end, so the two right-align as a group and
                            // the amount moves left as it gets longer.
                            end.linkTo(targetCurrency.start)
                            linkTo(top = parent.top, bottom = parent.bottom)
                        },
                    text = amountInAccountCurrency,
                    color = AppTheme.color.text.c600,
                    style = AppTheme.typography.titleL20,
                )

                Text(
                    modifier = Modifier
                        .padding(start = 2.dp, end = 16.dp)
                        .constrainAs(targetCurrency) {
                            end.linkTo(parent.end)
                            // Baseline alignment keeps the smaller titleS15 currency text on the
                            // same text line as the larger titleL20 amount, rather than centering
                            // each one separately.
                            baseline.linkTo(amountLabel.baseline)
                        },
                    text = currencyName,
                    color = AppTheme.color.text.c600,
                    style = AppTheme.typography.titleS15,
                )
            }
            // Drawn after the ConstraintLayout inside the Box, so this 1 dp stroke sits on top of
            // the bottom edge as an underline.
            Spacer(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(AppTheme.color.stroke.c300)
            )
        }
        Text(
            modifier = Modifier.padding(start = 2.dp, top = 2.dp, end = 16.dp),
            text = updateRate(
                stringResource(id = R.string.a_dep_exchange_rate_txt, String.ZERO), rate
            ),
            color = AppTheme.color.text.c400,
            style = AppTheme.typography.captionM12,
        )
    }
}

@Composable
private fun updateRate(rateTxt: String, rate: Rate?): String =
    buildString {
        append(rateTxt)
        // When rate is null, only the label text is returned; otherwise a space and the from,
        // value and to resource text follow it.
        if (rate.isNotNull()) {
            append(" ")
            append(
                stringResource(
                    id = R.string.a_dep_c1c2_amount,
                    rate.from,
                    rate.value,
                    rate.to
                )
            )
        }
    }

fun updateAmountInAccountCurrency(
    amount: BigDecimal,
    isFlexibleRate: Boolean
): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        // When isFlexibleRate is true, the amount is prefixed with a tilde and a space.
        if (isFlexibleRate) append("~ ")
        // Splitting on "." relies on the formatted text containing a dot; parts[1] needs it. With
        // two fixed fraction digits, 10.5 gives a fraction part of "50".
        val parts = amount.toAmountFormat(minFractionDigits = 2, maxFractionDigits = 2).split(".")
        val integerPart = parts[0]
        val fractionalPart = parts[1]
        append(integerPart)
        append(".")
        // Fraction digits are drawn smaller than the integer part
        withStyle(SpanStyle(fontSize = 0.75.em)) {
            append(
                fractionalPart
            )
        }
    }
    return annotatedString
}
