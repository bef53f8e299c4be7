// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (RepositoryModuleRegistrar registers it for an event of CompletionStep). Nothing in the tree names its target state
// or side effect, so, like the builders in StateMachineBuilders.kt, it keeps the machine in its state.
package app.checkout

class Factory11(registry: ModuleRegistry) : KeepStateTransition(registry)
