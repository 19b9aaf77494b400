package ui.tool

/** The TemperatureConvert screen's injection entry point on the view-model component. */
interface TemperatureConvertEntryPoint
