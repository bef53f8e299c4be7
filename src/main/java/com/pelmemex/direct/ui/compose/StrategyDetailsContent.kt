package com.pelmemex.direct.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.StringResolver

/** The body of a strategy's details: the minimum allocation durations it offers, in days. */
@Composable
fun StrategyDetailsContent(durations: List<Int>) {
    Column {
        durations.forEach { Text(StringResolver.resolve("copyTradingMinDurationDays", it)) }
    }
}
