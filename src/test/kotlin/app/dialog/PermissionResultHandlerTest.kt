package app.dialog

import android.Manifest
import android.app.Activity
import android.os.Looper
import androidx.activity.result.ActivityResult
import app.common.AppHelper
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockActivity
import host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PermissionResultHandlerTest {

    @Test
    fun theReturnFromAppSettingsReportsOnlyTheOutcome() {
        val host = Robolectric.buildActivity(WorldClockActivity::class.java).setup().get()
        val outcomes = mutableListOf<String>()
        AppHelper.showPermissionBottomSheet(host.supportFragmentManager, host, host.preferenceHelper,
            {}, { outcomes += "granted" }, { outcomes += "denied" }, {})
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<StoragePermissionDialog>().single()

        PermissionResultHandler(sheet, 0).onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        assertEquals(listOf("denied"), outcomes)
        outcomes.clear()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        PermissionResultHandler(sheet, 0).onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        assertEquals(listOf("granted"), outcomes)
    }
}
