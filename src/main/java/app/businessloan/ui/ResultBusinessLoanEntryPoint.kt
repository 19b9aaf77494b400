package app.businessloan.ui

/** The ResultBusinessLoan screen's injection entry point on the view-model component. */
interface ResultBusinessLoanEntryPoint
