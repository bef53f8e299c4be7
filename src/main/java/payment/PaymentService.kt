package payment

// Written from its callers (rule 3): the SDK's Koin definitions resolve it and call no member of it.
class PaymentService
