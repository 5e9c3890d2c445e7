/*
 * Checks three small ad-request helpers under Robolectric: an expiry predicate on ad markup,
 * consumers that write request parameters into a map, and a reader of the system's automatic time
 * zone setting.
 */
package app.sdk

import ad.request.params.CoppaConsumer
import ad.request.params.DeviceModelConsumer
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import app.sdk.provider.TzSettingsImpl
import app.sdk.provider.UnexpiredAdPredicate
import com.smaato.sdk.ub.AdMarkup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkProvidersTest {
    @Test
    fun onlyUnexpiredMarkupPasses() {
        val now = System.currentTimeMillis()
        // The lambda's time is compared with the clock: one minute ahead passes, one millisecond
        // behind fails.
        assertTrue(UnexpiredAdPredicate.INSTANCE.test(AdMarkup { now + 60_000 }))
        assertFalse(UnexpiredAdPredicate.INSTANCE.test(AdMarkup { now - 1 }))
    }

    @Test
    fun consumersFillTheRequestParams() {
        val params = HashMap<String, String>()
        DeviceModelConsumer(params).accept("Pixel")
        CoppaConsumer(params).accept(1)
        // A null value is stored as the text "null" and replaces the earlier "1", since both
        // consumers write the same key.
        CoppaConsumer(params).accept(null)
        assertEquals(mapOf("devicemodel" to "Pixel", "coppa" to "null"), params)
    }

    @Test
    fun readsTheAutoTimeZoneSetting() {
        val context = RuntimeEnvironment.getApplication()
        // The write goes to Robolectric's settings, so each new TzSettingsImpl reads the value
        // just put: 0 gives false, 1 gives true.
        Settings.Global.putInt(context.contentResolver, "auto_time_zone", 0)
        assertFalse(TzSettingsImpl(context).isAutoTimeZoneEnabled)
        Settings.Global.putInt(context.contentResolver, "auto_time_zone", 1)
        assertTrue(TzSettingsImpl(context).isAutoTimeZoneEnabled)
    }
}
