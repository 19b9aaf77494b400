package app.speedconvert

/** The SpeedConvert screen's injection entry point on the view-model component. */
interface SpeedConvertEntryPoint
