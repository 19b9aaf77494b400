package ui.convert

/** The MassConvert screen's injection entry point on the view-model component. */
interface MassConvertEntryPoint
