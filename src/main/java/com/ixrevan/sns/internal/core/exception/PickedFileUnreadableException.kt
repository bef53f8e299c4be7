package com.ixrevan.sns.internal.core.exception

/**
 * Thrown when the picked file can't be copied to cache.
 */
internal class PickedFileUnreadableException(
    uriScheme: String?,
    uriAuthority: String?,
    fromPhotoPicker: Boolean,
    pinnedToSystemPicker: Boolean,
    cause: Throwable?,
) : RuntimeException(
    "Picked file can't be copied to cache: scheme=$uriScheme, authority=$uriAuthority," +
        " fromPhotoPicker=$fromPhotoPicker, pinnedToSystemPicker=$pinnedToSystemPicker",
    cause,
)
