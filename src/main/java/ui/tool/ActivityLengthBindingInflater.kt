package ui.tool

import android.view.LayoutInflater
import com.bridenia.trading.trustloans.mobile.databinding.ActivityJalbeVelBinding

/**
 * Used where an inflater-to-binding function is expected.
 */
object ActivityLengthBindingInflater : (LayoutInflater) -> ActivityJalbeVelBinding {
    override fun invoke(inflater: LayoutInflater): ActivityJalbeVelBinding {
        return ActivityJalbeVelBinding.inflate(inflater)
    }
}
