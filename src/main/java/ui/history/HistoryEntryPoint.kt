package ui.history

/** The History screen's injection entry point on the view-model component. */
interface HistoryEntryPoint
