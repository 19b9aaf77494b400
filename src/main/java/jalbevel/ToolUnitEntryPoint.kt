package jalbevel

/** The ToolUnit screen's injection entry point on the view-model component. */
interface ToolUnitEntryPoint
