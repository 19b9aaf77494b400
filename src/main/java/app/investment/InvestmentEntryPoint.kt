package app.investment

/** The Investment screen's injection entry point on the view-model component. */
interface InvestmentEntryPoint
