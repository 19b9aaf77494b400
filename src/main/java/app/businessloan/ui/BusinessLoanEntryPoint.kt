package app.businessloan.ui

/** The BusinessLoan screen's injection entry point on the view-model component. */
interface BusinessLoanEntryPoint
