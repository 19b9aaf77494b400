package app.mortgage

/** The Mortgages screen's injection entry point on the view-model component. */
interface MortgagesEntryPoint
