package personalloan

/** The AmortizationTable screen's injection entry point on the view-model component. */
interface AmortizationTableEntryPoint
