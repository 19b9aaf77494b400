package app.intro

/** The Intro screen's injection entry point on the view-model component. */
interface IntroEntryPoint
