package exchangerate.ui

/** The ExchangeUnit screen's injection entry point on the view-model component. */
interface ExchangeUnitEntryPoint
