package app.currencyunit

/** The CurrencyUnit screen's injection entry point on the view-model component. */
interface CurrencyUnitEntryPoint
