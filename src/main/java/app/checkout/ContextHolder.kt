package app.checkout

import android.content.Context

// Written from its callers: the SDK's Koin definitions resolve or construct it and call no member of it.
class ContextHolder(val context: Context)
