package app.permission

/** The Permission screen's injection entry point on the view-model component. */
interface PermissionEntryPoint
