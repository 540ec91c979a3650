package io.pulse.internal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import androidx.core.graphics.drawable.IconCompat

/**
 * The default, transparent-background icon used for Pulse notifications.
 *
 * It is drawn in white as a vector path and rasterized at runtime, so that it can be
 * used as a single-color status-bar small icon (alpha mask).
 */
internal object PulseNotificationIcon {

    /**
     * Stays null until the first get() call, then holds the only icon that later calls return.
     */
    private var cached: IconCompat? = null

    fun get(): IconCompat = cached ?: create().also { cached = it }

    private fun create(): IconCompat {
        // With a side of 96 pixels, sx and sy both equal 4, so a grid point at 10.94 lands at
        // 43.76 pixels.
        val size = 96
        // A new ARGB_8888 bitmap starts fully transparent, so every pixel outside the filled path
        // keeps alpha 0.
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Path coordinates are on a 24x24 grid, scaled up to the bitmap size.
        val sx = size / 24f
        // Equal x and y scales keep the shape's proportions on the square bitmap.
        val sy = size / 24f

        // Alpha kanalına göre renklendirilecek (Notification alpha mask).
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }

        // Path's default winding fill type applies, so whether an inner contour shows as a hole
        // depends on its direction relative to the contour around it.
        val path = Path().apply {
            moveTo(10.94f * sx, 13.50f * sy)
            lineTo(9.62f * sx, 14.82f * sy)
            cubicTo(8.80f * sx, 13.10f * sy, 5.30f * sx, 12.60f * sy, 3.38f * sx, 14.82f * sy)
            lineTo(1.06f * sx, 13.50f * sy)
            lineTo(0.00f * sx, 14.56f * sy)
            lineTo(1.72f * sx, 16.28f * sy)
            lineTo(1.50f * sx, 16.50f * sy)
            lineTo(1.50f * sx, 18.00f * sy)
            lineTo(0.00f * sx, 18.00f * sy)
            lineTo(0.00f * sx, 19.50f * sy)
            lineTo(1.50f * sx, 19.50f * sy)
            lineTo(1.50f * sx, 19.58f * sy)
            cubicTo(1.577f * sx, 20.069f * sy, 1.714f * sx, 20.546f * sy, 1.910f * sx, 21.00f * sy)
            lineTo(0.00f * sx, 22.94f * sy)
            lineTo(1.06f * sx, 24.00f * sy)
            lineTo(2.71f * sx, 22.35f * sy)
            cubicTo(3.71f * sx, 23.35f * sy, 4.81f * sx, 24.00f * sy, 6.00f * sx, 24.00f * sy)
            cubicTo(7.19f * sx, 24.00f * sy, 8.29f * sx, 23.35f * sy, 9.29f * sx, 22.35f * sy)
            lineTo(10.94f * sx, 24.00f * sy)
            lineTo(12.00f * sx, 22.94f * sy)
            lineTo(10.09f * sx, 21.00f * sy)
            cubicTo(10.288f * sx, 20.536f * sy, 10.426f * sx, 20.049f * sy, 10.500f * sx, 19.550f * sy)
            lineTo(10.50f * sx, 19.45f * sy)
            lineTo(12.00f * sx, 19.45f * sy)
            lineTo(12.00f * sx, 18.00f * sy)
            lineTo(10.50f * sx, 18.00f * sy)
            lineTo(10.50f * sx, 16.50f * sy)
            lineTo(10.28f * sx, 16.28f * sy)
            lineTo(12.00f * sx, 14.56f * sy)
            lineTo(10.94f * sx, 13.50f * sy)
            close()

            // This contour and the next lie within the bounds of the first contour, which spans x
            // 0 to 12 and y 13.5 to 24.
            moveTo(6.00f * sx, 13.50f * sy)
            cubicTo(7.24f * sx, 13.50f * sy, 8.25f * sx, 14.51f * sy, 8.25f * sx, 15.75f * sy)
            lineTo(3.75f * sx, 15.75f * sy)
            cubicTo(3.75f * sx, 14.51f * sy, 4.76f * sx, 13.50f * sy, 6.00f * sx, 13.50f * sy)
            close()
            moveTo(9.00f * sx, 19.50f * sy)
            cubicTo(9.00f * sx, 21.16f * sy, 7.66f * sx, 22.50f * sy, 6.00f * sx, 22.50f * sy)
            cubicTo(4.34f * sx, 22.50f * sy, 3.00f * sx, 21.16f * sy, 3.00f * sx, 19.50f * sy)
            lineTo(3.00f * sx, 17.25f * sy)
            lineTo(9.00f * sx, 17.25f * sy)
            lineTo(9.00f * sx, 19.50f * sy)
            close()

            // This closed contour sits apart from the earlier ones, covering y from 0 to about
            // 11.5.
            moveTo(23.76f * sx, 0.60f * sy)
            lineTo(23.76f * sx, 1.86f * sy)
            lineTo(13.50f * sx, 8.37f * sy)
            lineTo(13.50f * sx, 6.60f * sy)
            lineTo(22.00f * sx, 1.23f * sy)
            lineTo(9.00f * sx, 2.00f * sy)
            lineTo(9.00f * sx, 11.46f * sy)
            cubicTo(8.51f * sx, 11.18f * sy, 7.99f * sx, 10.97f * sy, 7.50f * sx, 10.74f * sy)
            lineTo(7.50f * sx, 0.63f * sy)
            lineTo(8.64f * sx, 0.00f * sy)
            lineTo(23.76f * sx, 9.60f * sy)
            close()
        }

        // One call fills all the contours together with the same white paint.
        canvas.drawPath(path, paint)
        // The cached icon keeps a reference to this bitmap, so it must not be recycled or drawn on
        // afterwards.
        return IconCompat.createWithBitmap(bitmap)
    }
}
