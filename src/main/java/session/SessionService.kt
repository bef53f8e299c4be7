package session

// Written from its callers: the SDK's Koin definitions resolve it and call no member of it.
class SessionService
