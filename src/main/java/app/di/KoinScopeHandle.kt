package app.di

// Written from its callers: the SDK's Koin definitions resolve or construct it and call no member of it.
class KoinScopeHandle
