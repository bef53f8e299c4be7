// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (RepositoryModuleRegistrar, the definition of ServicesRegistration's CompletionStep, keys a transition to it).
package app.checkout

import io.primer.android.internal.q30

/** An event of the machine that StateFlows builds; nothing reads a member of it. */
class ResultRepository : q30
