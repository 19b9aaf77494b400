package app.ui

/** The Screen screen's injection entry point on the view-model component. */
interface ScreenEntryPoint
