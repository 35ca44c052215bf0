/*
 * The home speed panel's background graph (ContentLambda case 0): the upload and download rate
 * histories as two lines over the panel's full size, scaled to the highest rate in either, with a
 * light fill under the download line.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

object SpeedGraph {
    @Composable
    @JvmStatic
    fun render(modifier: Modifier, history: SpeedHistory, uploadColor: Long, downloadColor: Long) {
        val up = Color(uploadColor.toULong())
        val down = Color(downloadColor.toULong())
        Canvas(modifier) {
            val peak = maxOf(history.upload.maxOrNull() ?: 0L, history.download.maxOrNull() ?: 0L)
            if (peak <= 0L) return@Canvas
            drawRates(history.download, peak, down, fill = true)
            drawRates(history.upload, peak, up, fill = false)
        }
    }

    private fun DrawScope.drawRates(rates: List<Long>, peak: Long, color: Color, fill: Boolean) {
        if (rates.size < 2) return
        val w = size.width
        val h = size.height
        val step = w / (rates.size - 1)
        fun point(i: Int) = Offset(i * step, h - h * 0.8f * (rates[i].toFloat() / peak))
        val line = Path().apply {
            moveTo(0f, point(0).y)
            for (i in 1 until rates.size) lineTo(point(i).x, point(i).y)
        }
        if (fill) {
            val area = Path().apply {
                addPath(line)
                lineTo(w, h)
                lineTo(0f, h)
                close()
            }
            drawPath(area, color.copy(alpha = 0.08f))
        }
        drawPath(line, color.copy(alpha = 0.45f), style = Stroke(width = 2f))
    }
}
