package app.update

/** Posted when the shared native ad has loaded, so the tabs that show it load theirs. */
class NativeAdLoadedEvent
