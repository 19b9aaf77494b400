package app.compare.ui

/** The ResultBusinessCompare screen's injection entry point on the view-model component. */
interface ResultBusinessCompareEntryPoint
