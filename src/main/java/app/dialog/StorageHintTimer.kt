package app.dialog

import android.os.CountDownTimer
import android.view.animation.AnimationUtils
import app.common.AppHelper
import com.bridenia.trading.trustloans.mobile.R

/**
 * Fires once 5000 ms after start. Ticks every 1000 ms do nothing.
 */
class StorageHintTimer(val dialog: StoragePermissionDialog) : CountDownTimer(
    5000,
    1000
) {

    override fun onTick(millisUntilFinished: Long) {

    }

    /**
     * Pulses the storage button every 5 seconds until the permission is granted.
     */
    override fun onFinish() {
        if (!AppHelper.hasStoragePermission(dialog.mContext)) {
            with(dialog.binding.llButtonStorage) {
                this.startAnimation(
                    AnimationUtils.loadAnimation(dialog.mContext, R.anim.viewpush)
                )
                // Restarting from onFinish is what makes the hint repeat. Granting the permission
                // stops it here; the sheet's onDestroyView cancels it.
                this@StorageHintTimer.dialog.timer?.start()
            }
        }
    }
}
