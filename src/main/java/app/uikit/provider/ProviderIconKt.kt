package app.uikit.provider

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.test.withAutoTestResId
import app.theme.FxTheme
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowMainAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Отображает иконку сервис-провайдера по [tag] и массиву [names].
 *
 * @param tag уникальный тег для тестирования
 * @param names массив имен провайдеров
 * @param isDark если true, используется темная тема
 */
@Composable
fun ProviderIcon(
    tag: String,
    names: ImmutableList<String>,
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    enabled: Boolean = true
) {
    // 1. Вычисляем прозрачность
    val alpha = if (enabled) 1f else 0.65f

    // 2. Преобразуем имена в пути к ассетам
    val assets = names
        .map { name -> buildIconPath(name, isDark) }
        .toImmutableList()

    // 3. Определяем, что рисовать: одну большую или группу иконок
    if (names.size <= 1) {
        // An empty list also takes this branch, so an empty list still draws one 40dp slot.
        bigIcon(
            tag = tag,
            asset = assets.firstOrNull() ?: "",
            modifier = modifier.alpha(alpha)
        )
    } else {
        // Icons are 36dp here, smaller than the 40dp single icon.
        multiIcon(
            tag = tag,
            assets = assets,
            modifier = modifier.alpha(alpha)
        )
    }
}

/**
 * Генерирует полный путь к ассету иконки на основе ее имени и темы.
 * @param name Базовое имя иконки.
 * @param isDark Флаг, указывающий, используется ли темная тема.
 * @return Полный путь к PNG-файлу.
 */
fun buildIconPath(name: String, isDark: Boolean): String {
    // Each theme has its own file: buildIconPath("bank", true) returns "bank-dark.png".
    val suffix = if (isDark) "-dark" else "-light"
    return "$name$suffix.png"
}

/**
 * Отображает единую иконку провайдера с анимацией загрузки.
 *
 * @param tag Тег для auto-testing.
 * @param asset Путь к иконке.
 * @param modifier Модификатор компонента.
 */
@Composable
private fun bigIcon(
    tag: String,
    asset: String,
    modifier: Modifier = Modifier
) {
    ImageWithPlaceholder(
        tag = tag,
        url = asset,
        modifier = modifier.size(40.dp),
    )
}

/**
 * Отображает группу иконок провайдеров в виде сетки.
 *
 * @param tag Базовый тег для auto-testing. Каждой иконке будет добавлен индекс.
 * @param assets Список путей к иконкам.
 * @param modifier Модификатор компонента.
 */
@Composable
private fun multiIcon(
    tag: String,
    assets: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    // Widths fit 36dp icons overlapped by 4dp: two take 36*2-4 = 68dp of 72dp, three take 36*3-8 =
    // 100dp of 104dp. The height range allows one or two rows (36+4+36 = 76dp).
    FlowRow(
        modifier = modifier
            .width(
                width = if (assets.size < 3) 72.dp else 104.dp
            )
            .heightIn(
                min = 36.dp,
                max = 76.dp
            ),
        mainAxisAlignment = FlowMainAxisAlignment.End,
        mainAxisSpacing = (-4).dp,
        crossAxisAlignment = FlowCrossAxisAlignment.End,
        crossAxisSpacing = 4.dp,
    ) {
        // Каждая иконка имеет фиксированный размер и индекс
        assets.forEachIndexed { index, asset ->
            val itemModifier = Modifier
                .size(36.dp)
                .zIndex(index.toFloat())

            // Tags get the item index, so base tag "pay" gives "pay_0", "pay_1" and so on.
            ImageWithPlaceholder(
                tag = "${tag}_${index}",
                url = asset,
                modifier = itemModifier,
            )
        }
    }
}

/**
 * The image is fetched at its original pixel size. The shown size comes only from the caller's
 * modifier.
 */
@Composable
fun ImageWithPlaceholder(
    tag: String,
    url: String,
    modifier: Modifier = Modifier
) {
    // Построение запроса на изображение с помощью Coil
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .size(Size.ORIGINAL) // Используем оригинальный размер
            .scale(Scale.FIT)
            .build()
    )

    // Флаг, показывающий, что изображение еще загружается
    val isLoading = painter.state is AsyncImagePainter.State.Loading

    // The shimmer shows only in the Loading state. Success, error and empty states draw without
    // it.
    Image(
        painter = painter,
        contentDescription = null, // Описание не нужно, если иконка декоративная
        modifier = modifier.placeholder(
            visible = isLoading,
            color = FxTheme.color.fill.c200,
            shape = FxTheme.shape.smallRounded,
            highlight = PlaceholderHighlight.shimmer(FxTheme.color.fill.c400),
        ).withAutoTestResId(tag),
    )
}
