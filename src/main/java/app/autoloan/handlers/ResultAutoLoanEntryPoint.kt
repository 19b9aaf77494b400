package app.autoloan.handlers

/** The ResultAutoLoan screen's injection entry point on the view-model component. */
interface ResultAutoLoanEntryPoint
