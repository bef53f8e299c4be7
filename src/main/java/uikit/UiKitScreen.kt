package uikit

/** The UI-kit library's pages: the same pages, titles and order as the built library's [app.uikit.buttons.PlaygroundScreen]. */
typealias UiKitScreen = app.uikit.buttons.PlaygroundScreen
