/*
 * Turns a string into a QR code bitmap with ZXing and can stamp a logo in its centre. The context
 * overload fixes the settings and hands off to the full overload: UTF-8, error correction level H,
 * margin 1, the theme accent for dark modules, white for light ones, and the round app icon as the
 * logo. The full overload builds the encode hints, maps the BitMatrix to a pixel array and wraps
 * it in an ARGB_8888 bitmap. When a logo is given, it then passes that bitmap to addLogo. It
 * returns null for empty content, negative sizes or a WriterException.
 */
package com.gallavio.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.gallavio.R
import com.gallavio.core.extension.getColorAccent
import java.util.Hashtable

/**
 * 二维码工具类
 */
object QRCodeUtils {
    fun createQRCodeBitmap(context: Context, content: String, width: Int, height: Int): Bitmap? {
        // The icon is decoded again on every call; if decoding yields null, the code is drawn
        // without a logo.
        val bigbbits = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_app_icon_round
        )
        return createQRCodeBitmap(
            content, width, height, "UTF-8", "H", "1",
            context.getColorAccent(), Color.WHITE, bigbbits
        )
    }
    /**
     * 创建二维码bitmap
     *
     * @param content 字符串内容
     * @param width 位图宽度,要求>=0（单位：px）
     * @param height 位图高度,要求>=0（单位：px）
     * @param charset 字符集/字符转码格式 (为空时不设置)
     * @param errorCorrectionLevel 容错级别 (为空时不设置)
     * @param margin 空白边距 (为空时不设置)
     * @param colorBlack 黑色色块颜色
     * @param colorWhite 白色色块颜色
     * @param logoBitmap 二维码中心Logo图标
     * @return Bitmap
     */
    fun createQRCodeBitmap(
        content: String,
        width: Int,
        height: Int,
        charset: String,
        errorCorrectionLevel: String,
        margin: String,
        colorBlack: Int,
        colorWhite: Int,
        logoBitmap: Bitmap?
    ): Bitmap? {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            return null
        }

        // Only WriterException is caught and turned into a null result; any other exception from
        // encode or createBitmap reaches the caller.
        try {
            /** 1.设置二维码相关配置  */
            val hints = Hashtable<EncodeHintType, Any?>()
            // 字符转码格式设置
            if (!TextUtils.isEmpty(charset)) {
                // Each hint is set only when its string is non-empty, so an empty argument leaves
                // ZXing's own default for that setting.
                hints[EncodeHintType.CHARACTER_SET] = charset
            }
            // 容错级别设置
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hints[EncodeHintType.ERROR_CORRECTION] = errorCorrectionLevel
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hints[EncodeHintType.MARGIN] = margin
            }

            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            val bitMatrix = QRCodeWriter().encode(
                content, BarcodeFormat.QR_CODE, width, height, hints
            )

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值  */
            val pixels = IntArray(width * height)
            // Pixels are stored row by row at y * width + x, which matches the stride of width
            // given to setPixels. For width 300, the module at x = 2, y = 1 lands in slot 302.
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // bitMatrix.get(x,y)方法返回true是黑色色块，false是白色色块
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = colorBlack // 黑色色块像素设置
                    } else {
                        pixels[y * width + x] = colorWhite // 白色色块像素设置
                    }
                }
            }
            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象  */
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return if (logoBitmap != null) {
                // The logo is scaled to 15% of each side of the code, which covers about 2.25% of
                // its area.
                this.addLogo(bitmap, logoBitmap, 0.15f)
            } else {
                bitmap
            }
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 给二维码图片添加Logo
     *
     * @param srcBitmap
     * @param logoBitmap
     * @param zoomFactor logo缩放因子(取本身宽、高的比例值)，范围应该在 [0, 1]。小于0或者大于1会默认取0.2
     * @return
     */
    private fun addLogo(srcBitmap: Bitmap?, logoBitmap: Bitmap?, zoomFactor: Float): Bitmap? {
        var zoomFactor = zoomFactor
        // A null source gives null, and a null logo returns the source bitmap itself rather than a
        // copy.
        if (srcBitmap == null) {
            return null
        }

        if (logoBitmap == null) {
            return srcBitmap
        }

        //传值不合法的情况下取默认值
        if (zoomFactor < 0 || zoomFactor > 1) {
            // Out-of-range factors fall back to 0.2; 0 and 1 themselves are accepted.
            zoomFactor = 0.2f
        }

        //获取原始图片与logo的宽、高
        val bmWidth = srcBitmap.width
        val bmHeight = srcBitmap.height
        val logoWidth = logoBitmap.width
        val logoHeight = logoBitmap.height
        // The scale below pivots on the centre, and the logo is then drawn centred in unscaled
        // coordinates, so it ends up centred at zoomFactor of each side. For example, a 400 px
        // code with a 192 px logo and factor 0.15 scales by 400 × 0.15 / 192 = 0.3125, and the
        // logo shows 60 px wide.
        val fbmWidth = bmWidth.toFloat()
        val fLogoWidth = logoWidth.toFloat()
        val fbmHeight = bmHeight.toFloat()
        val fLogoHieght = logoHeight.toFloat()

        //创建一个跟原始图片一样宽、高的图片(空白背景)
        val bitmap = Bitmap.createBitmap(bmWidth, bmHeight, Bitmap.Config.ARGB_8888)
        //为原始图片创建画布
        val canvas = Canvas(bitmap)
        //将原始图片画进画布
        canvas.drawBitmap(srcBitmap, 0f, 0f, null)
        //根据 logo 本身的宽、高与原始图片宽、高的比例值和指定的缩放因子进行缩放画布
        canvas.scale(
            fbmWidth * zoomFactor / fLogoWidth, fbmHeight * zoomFactor / fLogoHieght,
            fbmWidth / 2f, fbmHeight / 2f
        )
        //将 logo 画进画布(画布自身已根据合适的比例进行缩放)，此处要注意坐标的选择，需要缩放到合适的位置
        canvas.drawBitmap(
            logoBitmap,
            bmWidth / 2 - fLogoWidth / 2,
            bmHeight / 2 - fLogoHieght / 2, null
        )
        // The result is a new bitmap; the source passed in is left unchanged.
        return bitmap
    }

}
