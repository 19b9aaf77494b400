package app.compare.ui

/** The ResultPersonalCompare screen's injection entry point on the view-model component. */
interface ResultPersonalCompareEntryPoint
