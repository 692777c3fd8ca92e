/*
 * Collects String extensions used across the app: regex checks for phone numbers, e-mail addresses
 * and punctuation, masking of phone numbers and e-mail addresses for display, HTML helpers, file
 * writing, fixed-locale case conversion and card-number checks. The regexes are compiled once at
 * file level and shared by the checks and by secret. htmlContent and htmlContentEx wrap the
 * receiver in a full page that links style.css from the Android assets folder through assets.
 * htmlContentEx also puts script into the head and imagesLoadedScript at the end of the body, so
 * the body is shown once every image has loaded or failed.
 */
package com.gallavio.core.extension

import android.text.Html
import android.text.Spanned
import com.gallavio.core.utils.CardChecker
import java.io.File
import java.util.Locale
import java.util.regex.Pattern
import org.apache.commons.lang3.StringUtils

/**
 * Returned by String.Companion.empty(), which also supplies the default style of htmlContent and
 * htmlContentEx.
 */
private const val EMPTY_STRING = ""

/// 正则表达式
// 手机号
private val PHONE_NUMBER_REGEX = "^1\\d{10}$".toRegex()
// 特殊符号，包括中英文标点、空格及换行、制表符
private val SPECIAL_CHAR_REGEX = "[ _`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？]|\n|\r|\t".toRegex()
// 邮箱
private val EMAIL_REGEX = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$".toRegex()
// 表情符号
val EMOJI: Pattern = Pattern.compile(
    "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
    Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
)

/// 格式化
/**
 * 转换为HTML
 */
fun String.toHtml(): Spanned {
    // Tags in the receiver are turned into spans, and the result is a Spanned rather than a plain
    // String, so it can be set on a text view with its formatting intact.
    return Html.fromHtml(this)
}

/// 输入输出
/**
 * 写入到文件
 */
fun String.writeTo(file: File): File {
    // 创建文件夹目录
    if (!file.parentFile.exists()) file.parentFile.mkdirs()
    // 写入文件
    file.writeText(this)
    // Parent directories are created first because writeText does not create them, and any
    // existing content is replaced. The same File is returned so the call can be chained.
    return file
}

/// 获取属性
/**
 * 是否包含特殊符号
 */
val String.hasSpecialChar
    get() = SPECIAL_CHAR_REGEX.containsMatchIn(this)

/**
 * 第一个特殊符号的位置，不存在时为 -1
 */
val String.indexOfSpecialChar
    get() = SPECIAL_CHAR_REGEX.find(this)?.groups?.get(0)?.range?.first ?: -1

/**
 * 去除特殊符号后面的字符串
 */
val String.substringWithoutSpecialChar
    get() = split(SPECIAL_CHAR_REGEX)[0]

/**
 * 隐藏手机号、邮箱的部分字符
 */
val String.secret
    get() = when {
        // A matching phone number has exactly 11 digits, so the range length - 8 until length - 4
        // covers indices 3 to 6: 13812345678 becomes 138****5678.
        matches(PHONE_NUMBER_REGEX) -> replaceRange(length - 8, length - 4, "****")
        // For an e-mail address only the part before @ is masked, and the domain is kept as it is.
        matches(EMAIL_REGEX) -> split('@').let {
            // A split that does not give exactly two parts returns the receiver unchanged.
            if (it.size == 2) {
                it[0].let { front ->
                    if (front.length >= 3) {
                        front.subSequence(0, 2).toString() + StringUtils.repeat('*', front.length - 3) + '@' + it[1]
                    } else {
                        "${front[0]}****@${it[1]}"
                    }
                }
            } else this
        }
        else -> this
    }

/**
 * 是否为手机号
 */
fun String.isMobile() = PHONE_NUMBER_REGEX.matches(this)

/**
 * 获取 Assets 目录下的文件
 */
val String.assets
    get() = "\"file:///android_asset/$this\""

/**
 * 构造 HTML
 */
fun String.htmlContent(style: String = String.empty()) = """<!DOCTYPE html>
                <html>
                  <head>
                    <meta charset="utf-8">
                    <link rel="stylesheet" type="text/css" href=${"style.css".assets}/>
                  </head>
                  <body $style>
                    $this
                  </body>
                </html>"""

/**
 * 页面加载后将模块背景图替换为图片，将 iframe 替换为视频
 */
val script by lazy {
    """
        <script type="text/javascript">
            window.onload = () => {
                let modules = document.querySelector('.ssd-module-wrap');
                if (modules != null && modules != undefined) {
                    modules.style.width = '100%';
                    modules.style.border = 'solid 1px #f5f5f5';
                    for (i = 0; i < modules.children.length; i++) {
                        let module = document.querySelector('.ssd-module');
                        if (module != null && module != undefined) {
                            let image = window.getComputedStyle(module).backgroundImage;
                            let url = image.substring(5, image.length-2);
                            let img = document.createElement('img');
                            img.style.width = '100%';
                            img.src = url;
                            module.parentElement.replaceChild(img, module);
                        }
                    }
                    modules.className = "roc-module-wrap";
                }
            
                const frames = document.getElementsByTagName('iframe');
                for (i = frames.length - 1; i >= 0; i--) {
                    const frame = document.querySelector('iframe')
                    const url = frame.src
                    const video = document.createElement('video');
                    video.src = url
                    video.playsInline = true
                    video.controls = true
                    video.controlsList = ['nodownload']
                    video.disablePictureInPicture = true
                    frame.parentElement.replaceChild(video, frame)
                }
            }
        </script>
    """
}

/**
 * 所有图片加载完成后再显示页面
 */
private val imagesLoadedScript by lazy {
    """
        <script type="text/javascript">
            let loadImageCount = 0;
            let imgs = document.querySelectorAll('img');
            let totalCount = imgs.length;
            if (totalCount > 0) {
                for (let i = 0; i < imgs.length; i++) {
                    let img = imgs[i];
                    img.onload = img.onerror = function() {
                        img.onload = img.onerror = null;
                        loadImageCount++;
                        if (loadImageCount >= totalCount) {
                            document.body.style.display = 'block';
                        }
                    };
                    if (img.complete) img.onload();
                }
            } else {
                document.body.style.display = 'block';
            }
        </script>
    """
}

/**
 * 构造带页面脚本的 HTML
 */
fun String.htmlContentEx(style: String = String.empty()) = """<!DOCTYPE html>
                <html>
                  <head>
                    <meta charset="utf-8">
                    <link rel="stylesheet" type="text/css" href=${"style.css".assets}/>
                    $script                   </head>
                  <body style="$style">
                    ${trim()}
                    $imagesLoadedScript                  </body>
                </html>"""

/// 大小写转换
val String.lowerCase
    get() = toLowerCase(Locale.ENGLISH)

/**
 * Both case conversions use Locale.ENGLISH so the result does not depend on the device locale;
 * under a Turkish locale, for example, i would otherwise upper-case to a dotted capital İ.
 */
val String.upperCase
    get() = toUpperCase(Locale.ENGLISH)

/// 校验
/**
 * 校验身份证号
 */
fun String.isIdCard() = if (isBlank()) {
    // 空字符串
    false
} else {
    // Blank input is rejected here, so CardChecker.checkIDCard only sees non-blank text, and its
    // result is returned as is.
    CardChecker.checkIDCard(this)
}

/**
 * 银行卡校验
 */
fun String.isBankCard() = if (isBlank()) {
    // 空字符串
    false
} else {
    // Uses the same blank guard as isIdCard and passes non-blank input to
    // CardChecker.checkBankCard.
    CardChecker.checkBankCard(this)
}

/**
 * 截取字符串
 */
fun String.section(start: Int, end : Int = length) = if(end > length) if(start != 0) substring(start, length) else this else substring(start, end)

/**
 * 换行字符转HTML标签
 */
fun String.replaceNewline() = replace("\r\n", "<br/>").replace("\r", "<br/>").replace("\n", "<br/>")

/**
 * 标准换行字符串
 */
fun String.toStandNewline() = replace("\r\n", "\n").replace("\r", "\n")

/**
 * 通过 HTML 设置字体颜色
 */
fun String.font(color: Int) = font(getColor(color))
/**
 * Wraps the receiver in a font tag: "abc".font("#ff0000") gives <font color="#ff0000">abc</font>.
 * The Int overload converts its value through getColor and then calls this one.
 */
fun String.font(color: String) = "<font color=\"${color}\">$this</font>"

/**
 * 通过 HTML 设置强调
 */
val String.strong
    get() = "<strong>$this</strong>"

/**
 * 删除线标签
 */
val String.del
    get() = "<del>$this</del>"

/// 伴随对象
fun String.Companion.empty() = EMPTY_STRING
