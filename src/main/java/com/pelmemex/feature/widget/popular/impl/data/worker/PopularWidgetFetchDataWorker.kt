/*
 * Runs as a WorkManager job that refreshes the data behind a popular-instruments widget. It finds
 * the default account, connects, loads instrument names, then fetches spark-line charts and
 * instrument actions for those names. Each chart is drawn into two bitmaps: a smoothed line with a
 * gradient fill, and a dashed line at the current price. The results are saved along with
 * instrument icons and per-instrument day-over-day change. Failures return a JSON-encoded
 * WorkError under an output key, while periodic runs may retry timeouts and always ask the widgets
 * to update. Disconnect runs both on the empty-names path and in a finally block around fetching
 * and rendering.
 */
package com.pelmemex.feature.widget.popular.impl.data.worker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlin.math.abs
import kotlinx.coroutines.coroutineScope
import unnamed.AccountRecord
import unnamed.AppLogger
import unnamed.CreateChartPathsUseCase as ChartPathsUseCase
import unnamed.ChartRecord
import unnamed.ChartRenderer
import unnamed.ChartSource
import unnamed.WidgetConnectToSolaceUseCase as ConnectToSolaceUseCase
import unnamed.DateTimeProvider as DateProvider
import unnamed.WidgetDisconnectFromSolaceUseCase as DisconnectFromSolaceUseCase
import unnamed.DownloadInstrumentIconsUseCase
import unnamed.DefaultEdgeAccountUseCase as GetDefaultEdgeAccountUseCase
import unnamed.FilteredInstrumentsWidgetUseCase as GetFilteredInstrumentsWidgetUseCase
import unnamed.InstrumentIconUrlsUseCase as GetInstrumentIconUrlsUseCase
import unnamed.PopularInstrumentNamesUseCase as GetPopularInstrumentNamesUseCase
import unnamed.SparkLineChartsWidgetUseCase as GetSparkLineChartsUseCase
import unnamed.InstrumentActions
import kotlinx.serialization.json.Json as JsonParser
import unnamed.PopularWidgetData
import com.pelmemex.core.domain.arch.Outcome
import app.chart.domain.SaveChartUseCase
import unnamed.SaveInstrumentIconUseCase
import unnamed.SavePopularWidgetDataUseCase
import unnamed.WidgetChartData
import unnamed.WidgetFlavourError
import unnamed.PopularWidgetDataUpdateHandler as WidgetUpdateProvider
import unnamed.WorkError
import unnamed.WorkNoEdgeAccount
import unnamed.WorkTimeoutMarker
import unnamed.calculateLineY
import com.pelmemex.core.domain.arch.errorOrNull

internal class PopularWidgetFetchDataWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val dateProvider: DateProvider,
    private val getDefaultEdgeAccountUseCase: GetDefaultEdgeAccountUseCase,
    private val connectToSolaceUseCase: ConnectToSolaceUseCase,
    private val getPopularInstrumentNamesUseCase: GetPopularInstrumentNamesUseCase,
    private val getSparkLineChartsUseCase: GetSparkLineChartsUseCase,
    private val disconnectFromSolaceUseCase: DisconnectFromSolaceUseCase,
    private val createChartPathsUseCase: ChartPathsUseCase,
    private val downloadInstrumentIconsUseCase: DownloadInstrumentIconsUseCase,
    private val saveInstrumentIconUseCase: SaveInstrumentIconUseCase,
    private val saveChartUseCase: SaveChartUseCase,
    private val savePopularWidgetDataUseCase: SavePopularWidgetDataUseCase,
    private val getInstrumentIconUrlsUseCase: GetInstrumentIconUrlsUseCase,
    private val getFilteredInstrumentsWidgetUseCase: GetFilteredInstrumentsWidgetUseCase,
    private val chartRenderer: ChartRenderer,
    private val widgetUpdateProvider: WidgetUpdateProvider,
    private val json: JsonParser,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        AppLogger.log(2, null, "work request enqueued with tags: ${workerParams.tags}", TAG)
        // If there is no account, the job fails before connecting, so there is nothing to
        // disconnect on this path.
        val edgeAccount = getDefaultEdgeAccountUseCase() ?: return run {
            AppLogger.log(2, null, "work request failed, reason: NoEdgeAccount", TAG)
            Result.failure(createFailureData(WorkError.NoEdgeAccount))
        }
        connectToSolaceUseCase()
        val instrumentNames = getPopularInstrumentNamesUseCase(edgeAccount.account.id)
        // An empty instrument list fails the job with NoInstruments, using the same encoding as
        // createFailureData. The job must disconnect here because the try/finally below is never
        // reached.
        if (instrumentNames.isEmpty()) {
            val error = WorkError.NoInstruments
            var errorJsonString: String? = null
            try {
                errorJsonString = json.encodeToString(WorkError.serializer(), error)
            } catch (e: Exception) {
                AppLogger.logException(4, e.message ?: "", null, e)
            }
            val data = workDataOf(WORKER_OUTPUT_ERROR_KEY to errorJsonString)
            disconnectFromSolaceUseCase()
            return Result.failure(data)
        }
        // The finally block disconnects even when fetching or rendering throws or the worker is
        // cancelled.
        val result = try {
            coroutineScope {
                val actions1Result = getSparkLineChartsUseCase.invoke(edgeAccount.account.id, instrumentNames)
                val actions2Result = getFilteredInstrumentsWidgetUseCase(instrumentNames)
                resolveFetchResult(actions1Result, actions2Result, edgeAccount)
            }
        } finally {
            disconnectFromSolaceUseCase()
        }
        return result
    }

    private suspend fun resolveFetchResult(
        actions1Result: Outcome<*, *>,
        actions2Result: Outcome<*, *>,
        edgeAccount: AccountRecord,
    ): Result {
        // Both fetches must succeed before rendering, and their payloads are cast to the expected
        // list types without a check.
        val actionRes = if (actions1Result is Outcome.Success && actions2Result is Outcome.Success) {
            renderCharts(
                edgeAccount,
                actions1Result.data as List<ChartRecord>,
                actions2Result.data as List<InstrumentActions>,
            )
        } else {
            // When both fetches failed, the chart fetch's error takes precedence.
            val error = actions1Result.errorOrNull() ?: actions2Result.errorOrNull()
            val isPeriodic =
                workerParams.inputData.keyValueMap[WORKER_INPUT_IS_PERIODIC_KEY] as? Boolean ?: false
            when {
                // Periodic runs retry timeouts a limited number of times
                isPeriodic && error is WorkTimeoutMarker && runAttemptCount < MAX_RETRY_ATTEMPTS -> {
                    Result.retry()
                }
                error == WorkNoEdgeAccount -> {
                    Result.failure(createFailureData(WorkError.NoEdgeAccount))
                }
                error == WorkTimeoutMarker -> {
                    Result.failure(createFailureData(WorkError.Timeout))
                }
                else -> {
                    Result.failure(createFailureData(WorkError.FailedToLoad))
                }
            }
        }
        // Periodic runs trigger a widget update whatever the outcome, including retry and failure.
        val isPeriodic =
            workerParams.inputData.keyValueMap[WORKER_INPUT_IS_PERIODIC_KEY] as? Boolean ?: false
        if (isPeriodic) {
            widgetUpdateProvider.updateAllWidgets()
        }
        return actionRes
    }

    private suspend fun renderCharts(
        edgeAccount: AccountRecord,
        sparkLineCharts: List<ChartRecord>,
        actionsList: List<InstrumentActions>,
    ): Result {
        val accountId = edgeAccount.account.id
        val widgetData = sparkLineCharts.map { chart ->
            val prices = chart.prices
            val currentPrice = chart.currentPrice
            val density = chartRenderer.context.resources.displayMetrics.density
            // Sizes are in dp converted to pixels; at density 2.0 the bitmap is 160×40 px.
            val width = (80.0f * density).toInt()
            val height = (20.0f * density).toInt()

            // Spark line with a gradient fill below it
            val chartBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val linePaint = Paint().apply {
                pathEffect = null
                color = Color.BLACK
                style = Paint.Style.STROKE
                strokeWidth = density
            }
            val widthF = width.toFloat()
            val centerX = widthF / 2.0f
            val heightF = height.toFloat()
            // The gradient runs vertically across the full height, from black at alpha 38 at the
            // top to fully transparent at the bottom.
            val fillPaint = Paint().apply {
                shader = LinearGradient(
                    centerX,
                    0.0f,
                    centerX,
                    heightF,
                    Color.argb(38, 0, 0, 0),
                    0,
                    Shader.TileMode.MIRROR,
                )
                style = Paint.Style.FILL_AND_STROKE
            }
            val canvas = Canvas(chartBitmap)
            val canvasWidth = canvas.width.toFloat()
            val canvasHeight = canvas.height.toFloat()
            val padding = 2.0f * density
            val drawHeight = canvasHeight - padding
            // prices must be non-empty, because max() and min() throw on an empty list.
            val maxPrice = prices.max()
            val minPrice = prices.min()
            val priceRange = maxPrice - minPrice
            // The points span the full width, so the last point lands at x = canvasWidth; for
            // example, 160 px and 5 prices give a step of 40.
            val stepX = canvasWidth / (prices.size - 1)
            val points = prices.withIndex().map { (index, price) ->
                val x = index * stepX
                val scaledHeight = drawHeight.toDouble()
                // The price is normalised to 0..1 (0.5 when all prices are equal), flipped so
                // higher prices sit higher, then offset by density. With density 2, height 40 and
                // drawHeight 36, the minimum maps to y=38, the maximum to y=2 and a flat series to
                // y=20.
                val y = (scaledHeight - (if (maxPrice == minPrice) 0.5 else ((price - minPrice) / priceRange).toDouble()) * scaledHeight).toFloat() + density
                PointF(x, y)
            }

            // Control points for smooth cubic segments between neighbouring points
            val firstControlPoints = ArrayList<PointF>()
            val secondControlPoints = ArrayList<PointF>()
            for (i in 1 until points.size) {
                val firstMiddleX = (points[i].x + points[i - 1].x) / 2.0f
                firstControlPoints.add(PointF(firstMiddleX, points[i - 1].y))
                val secondMiddleX = (points[i].x + points[i - 1].x) / 2.0f
                secondControlPoints.add(PointF(secondMiddleX, points[i].y))
            }
            val linePath = Path()
            linePath.moveTo(points.first().x, points.first().y)
            for (i in 1 until points.size) {
                linePath.cubicTo(
                    firstControlPoints[i - 1].x,
                    firstControlPoints[i - 1].y,
                    secondControlPoints[i - 1].x,
                    secondControlPoints[i - 1].y,
                    points[i].x,
                    points[i].y,
                )
            }
            // The fill copies the line and closes along the bottom edge. This relies on the line
            // ending at the right edge so the shape has no slanted gap.
            val fillPath = Path()
            fillPath.addPath(linePath)
            fillPath.lineTo(canvas.width.toFloat(), canvas.height.toFloat())
            fillPath.lineTo(0.0f, canvas.height.toFloat())
            fillPath.close()
            canvas.drawPath(linePath, linePaint)
            // The fill is drawn after the line, so its translucent top overlays the stroke.
            canvas.drawPath(fillPath, fillPaint)

            // Dashed horizontal line at the current price
            val priceLineBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val priceLineRange = prices.max() - prices.min()
            val priceLineY = calculateLineY(
                heightF,
                padding,
                if (prices.max() == prices.min()) 0.5f else ((prices.max() - currentPrice.toFloat()) / priceLineRange).toFloat(),
                density,
            )
            val dashPaint = Paint().apply {
                color = Color.BLACK
                style = Paint.Style.STROKE
                // Dashes are 2 dp long with 3 dp gaps, using the same padding value as the chart.
                pathEffect = DashPathEffect(floatArrayOf(padding, 3.0f * density), 0.0f)
                strokeCap = Paint.Cap.ROUND
                strokeWidth = density
            }
            Canvas(priceLineBitmap).drawLine(0.0f, priceLineY, widthF, priceLineY, dashPaint)

            // The bitmaps are encoded to bytes before being recycled, and they must not be touched
            // after recycle.
            val chartSource = ChartSource(
                ChartRenderer.toByteArray(chartBitmap),
                ChartRenderer.toByteArray(priceLineBitmap),
            )
            chartBitmap.recycle()
            priceLineBitmap.recycle()
            val chartActions = createChartPathsUseCase(
                accountId,
                chart.actions,
            )
            WidgetChartData(chartSource, chartActions)
        }
        coroutineScope {
            // Icons are downloaded and saved before any widget data is written.
            val iconUrlToActions = getInstrumentIconUrlsUseCase(actionsList)
            downloadInstrumentIconsUseCase(iconUrlToActions, saveInstrumentIconUseCase::invoke)
            val dayAgoDate = dateProvider.getUtcDateDayAgo()
            // The index pairs each rendered chart with actionsList by position and is also stored
            // as chartIndex. actionsList must therefore be at least as long as the chart list and
            // in the same order, or indexing throws.
            val widgetModels = widgetData.mapIndexed { index, (chartSource, chartActions) ->
                saveChartUseCase(chartSource, chartActions, index)
                PopularWidgetData(
                    instrument = actionsList[index].instrument,
                    actionsDifferenceFromDayAgoInPercent = actionsList[index]
                        .actions.firstOrNull {
                            it.time == dayAgoDate
                        }?.let { instrumentActionsDayAgo ->
                            ((actionsList[index].actions.last().sell - instrumentActionsDayAgo.sell)
                                    / abs(instrumentActionsDayAgo.sell)) * 100
                        },
                    chartIndex = index,
                )
            }
            // The widget data is saved with NoError only after every chart has been saved.
            savePopularWidgetDataUseCase(widgetModels, WidgetFlavourError.NoError)
        }
        return Result.success()
    }

    /**
     * If encoding fails, the exception is logged and the output key holds null instead of a JSON
     * string.
     */
    private fun createFailureData(error: WorkError): Data {
        val errorJsonString = try {
            json.encodeToString(WorkError.serializer(), error)
        } catch (e: Exception) {
            AppLogger.logException(4, e.message ?: "", null, e)
            null
        }
        return workDataOf(WORKER_OUTPUT_ERROR_KEY to errorJsonString)
    }

    companion object {
        private const val TAG = "PopularWidgetFetchDataWorker"
        private const val WORKER_OUTPUT_ERROR_KEY = "widget_worker_output_error"
        private const val WORKER_INPUT_IS_PERIODIC_KEY = "widget_worker_input_is_periodic"
        /**
         * This limits how many retries a periodic run gets for timeouts, checked against
         * runAttemptCount.
         */
        private const val MAX_RETRY_ATTEMPTS = 3
    }
}
