package androidx.fragment.app

/** DialogFragment under its shrunk name. */
open class r_2 : DialogFragment()
