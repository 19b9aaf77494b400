package x6

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** BottomSheetDialogFragment under its shrunk name. */
open class i_2 : BottomSheetDialogFragment()
