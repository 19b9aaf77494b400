package app.main

/** The Main screen's injection entry point on the view-model component. */
interface MainEntryPoint
