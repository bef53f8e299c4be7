package unnamed

import androidx.lifecycle.SavedStateHandle

/** What a component is started with: the saved state of the screen that holds it. */
class ComponentParams(val savedStateHandle: SavedStateHandle)
