package app.mortgage

/** The ResultMortgages screen's injection entry point on the view-model component. */
interface ResultMortgagesEntryPoint
