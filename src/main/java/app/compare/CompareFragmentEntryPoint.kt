package app.compare

/** The CompareFragment screen's injection entry point on the view component. */
interface CompareFragmentEntryPoint
