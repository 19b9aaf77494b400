package exchangerate.ui

/** The ExchangeRate screen's injection entry point on the view-model component. */
interface ExchangeRateEntryPoint
