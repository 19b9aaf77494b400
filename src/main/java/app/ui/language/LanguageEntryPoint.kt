package app.ui.language

/** The Language screen's injection entry point on the view-model component. */
interface LanguageEntryPoint
