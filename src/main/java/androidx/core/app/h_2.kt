package androidx.core.app

import com.bridenia.trading.trustloans.mobile.Application
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import remoteconfig.RemoteConfig

/**
 * Kind 3: once remote config is activated, its switches are copied into the application's
 * preferences, where the screens read them.
 */
class h_2(val target: Any, val kind: Int) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        val app = target as Application
        val remoteConfig = RemoteConfig.getInstance()
        for (key in remoteConfig.getKeysByPrefix("")) {
            app.preferenceHelper.setBoolean(key, remoteConfig.getBoolean(key))
        }
    }
}
