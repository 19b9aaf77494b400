package app.result

import androidx.activity.result.contract.ActivityResultContracts

/** The contract that asks for several permissions at once (ActivityResultContracts.RequestMultiplePermissions). */
typealias e_2 = ActivityResultContracts.RequestMultiplePermissions
