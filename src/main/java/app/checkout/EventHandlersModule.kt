package app.checkout

/**
 * Module definition for the event handlers.
 *
 * This function registers the event handlers in the [ModuleRegistry].
 */
internal val EventHandlersModule: (ModuleRegistry) -> Unit = { registry ->
    registry.setEventHandler(
        type = TypeKeys.of(ExAction::class.java),
        eventHandler = ExActionHandler(registry),
    )
    registry.setEventHandler(
        type = TypeKeys.of(DefaultDispatcher::class.java),
        eventHandler = AdapterFunction(registry),
    )
}
