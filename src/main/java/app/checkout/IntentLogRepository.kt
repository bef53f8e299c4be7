package app.checkout

// Written from its callers: the SDK's Koin definitions construct it and call no member of it.
class IntentLogRepository(val intentLogDataService: Provider2)
