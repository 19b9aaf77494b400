package app.dialog

/** The dialogs' injection entry point on the view component. */
interface DialogEntryPoint
