package app.autoloan.handlers

/** The AutoLoan screen's injection entry point on the view-model component. */
interface AutoLoanEntryPoint
