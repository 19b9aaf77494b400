package app.compare.ui

/** The ResultMortgagesCompare screen's injection entry point on the view-model component. */
interface ResultMortgagesCompareEntryPoint
