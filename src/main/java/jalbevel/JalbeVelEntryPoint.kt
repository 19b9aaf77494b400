package jalbevel

/** The JalbeVel screen's injection entry point on the view-model component. */
interface JalbeVelEntryPoint
