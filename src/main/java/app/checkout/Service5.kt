package app.checkout

// Written from its callers (rule 3): the SDK's Koin definitions construct it and call no member of it.
class Service5(val provider: Provider2)
