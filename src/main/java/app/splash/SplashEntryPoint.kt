package app.splash

/** The Splash screen's injection entry point on the view-model component. */
interface SplashEntryPoint
