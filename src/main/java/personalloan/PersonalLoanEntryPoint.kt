package personalloan

/** The PersonalLoan screen's injection entry point on the view-model component. */
interface PersonalLoanEntryPoint
