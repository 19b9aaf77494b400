package ui.loan.home

/** The Home screen's injection entry point on the view component. */
interface HomeEntryPoint
