package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelmemex.feature.discover.main.impl.presentation.DiscoverMainViewModel

/**
 * Picks the Discover main screen's segment: it reaches the screen's view model through its [fragment].
 */
class SegmentSelector(private val fragment: Fragment) {
    val viewModel: DiscoverMainViewModel by lazy { ViewModelProvider(fragment)[DiscoverMainViewModel::class.java] }

    fun select(segment: MarketInsight) = viewModel.dispatch(DiscoverMainEvent(segment.ordinal))
}
