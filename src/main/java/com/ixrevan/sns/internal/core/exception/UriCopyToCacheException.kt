package com.ixrevan.sns.internal.core.exception

/**
 * Thrown when a uri can't be copied to cache.
 */
internal class UriCopyToCacheException(
    uriScheme: String?,
    uriAuthority: String?,
    cause: Throwable?,
) : RuntimeException("Can't copy uri to cache: scheme=$uriScheme, authority=$uriAuthority", cause)
