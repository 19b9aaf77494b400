package app.settings

/** The settings tab's injection entry point on the view component. */
interface SettingsEntryPoint
