package app.investment

/** The ResultInvestment screen's injection entry point on the view-model component. */
interface ResultInvestmentEntryPoint
