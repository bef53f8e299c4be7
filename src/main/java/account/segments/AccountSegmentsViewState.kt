/*
 * Holds state for switching between the real and demo account groups. By default the segment list
 * has two entries, labelled "real" and "demo".
 */
package account.segments

import app.segmentcontrol.SegmentListUi
import app.segmentcontrol.toSegmentList
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountGroup

data class AccountSegmentsViewState internal constructor(
    private val isLoading: Boolean = false,
    val isTopSheetExpanded: Boolean = false,
    val segmentLists: SegmentListUi<PlatformAccountGroup> = listOf(
        "real" to PlatformAccountGroup.Real(false),
        "demo" to PlatformAccountGroup.Demo()
    ).toSegmentList()
) : Component.ViewState {

    /**
     * Casts the segment list's current selection to PlatformAccountGroup?; it is null when nothing
     * is selected.
     */
    val selectedSegment: PlatformAccountGroup?
        get() = segmentLists.selectedSegment as PlatformAccountGroup?
}
