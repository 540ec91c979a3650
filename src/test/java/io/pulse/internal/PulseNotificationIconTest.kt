/*
 * Checks that PulseNotificationIcon.get returns one reused bitmap icon, 96 pixels square, whose
 * drawing starts at the expected scaled point.
 */
package io.pulse.internal

import androidx.core.graphics.drawable.IconCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PulseNotificationIconTest {

    @Test
    fun drawsThePathOnceOnA96PixelBitmapAndReturnsTheSameIcon() {
        val icon = PulseNotificationIcon.get()
        // A second call must yield the same object, not a freshly drawn icon.
        assertSame(icon, PulseNotificationIcon.get())
        assertEquals(IconCompat.TYPE_BITMAP, icon.type)
        val bitmap = icon.bitmap!!
        assertEquals(96, bitmap.width)
        assertEquals(96, bitmap.height)
        // The first grid point, 10.94,13.50, at four pixels a unit.
        val description = shadowOf(bitmap).description
        // Robolectric's shadow description records the drawing calls; 10.94 times 4 gives 43.76
        // and 13.50 gives 54.0. The description doubles as the failure message.
        assertTrue(description, description.contains("Point(43.76,54.0,MOVE_TO)"))
    }
}
