package app.permission

/** The PermissionActive screen's injection entry point on the view-model component. */
interface PermissionActiveEntryPoint
