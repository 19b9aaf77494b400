package app.ui

/** The DetailScreen screen's injection entry point on the view-model component. */
interface DetailScreenEntryPoint
