package app.tools

/** The tools tab's injection entry point on the view component. */
interface ToolsEntryPoint
