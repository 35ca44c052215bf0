/*
 * Reads and writes plain text on the system clipboard. Reading returns only the first item's text,
 * or null when there is no clip or it is empty.
 */
package unnamed

import android.content.ClipData

/*
 * 剪贴板操作工具
 * 处理剪贴板内容读取和写入
 */

/**
 * 从剪贴板读取文本
 *
 * @return 剪贴板中的文本,如果读取失败则返回 null
 */
suspend fun ClipboardAccessor.getClipboardText(): String? {
  val clip = getClip()?.clipData
  if (clip == null || clip.itemCount == 0) {
    return null
  }

  // 获取第一个剪贴板项的文本内容
  val item = clip.getItemAt(0)
  return item.text?.toString()
}

/**
 * 将文本写入剪贴板
 *
 * @param text 要写入的文本
 */
fun ClipboardAccessor.setClipboardText(text: String) {
  val clip = ClipData.newPlainText("Clipboard", text)
  host.clipboardManager().setPrimaryClip(clip)
}
