package personalloan

/** The ResultPersonalLoan screen's injection entry point on the view-model component. */
interface ResultPersonalLoanEntryPoint
