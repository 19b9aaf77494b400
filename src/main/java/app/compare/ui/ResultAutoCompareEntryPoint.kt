package app.compare.ui

/** The ResultAutoCompare screen's injection entry point on the view-model component. */
interface ResultAutoCompareEntryPoint
