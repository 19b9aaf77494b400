package app.result

import androidx.activity.result.contract.ActivityResultContracts

/** The contract that starts an activity for its result (ActivityResultContracts.StartActivityForResult). */
typealias f_2 = ActivityResultContracts.StartActivityForResult
