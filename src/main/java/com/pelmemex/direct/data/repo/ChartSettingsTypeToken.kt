/*
 * Gives Gson the full Map<String, ChartData> type, which erasure would otherwise hide.
 */
package com.pelmemex.direct.data.repo

import com.pelmemex.feature.trading_chart.domain.model.ChartData
import com.google.gson.reflect.TypeToken

class ChartSettingsTypeToken : TypeToken<Map<String, ChartData>>()
