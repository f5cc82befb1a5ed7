// Stand-in for the IM SDK's attachments (no registry serves the SDK here).
package com.netease.nimlib.sdk.msg.attachment

interface MsgAttachment {
    fun toJson(send: Boolean): String
}

fun interface MsgAttachmentParser {
    fun parse(json: String): MsgAttachment
}

open class FileAttachment(var path: String?, var url: String?) : MsgAttachment {
    override fun toJson(send: Boolean) = "{\"path\":\"$path\",\"url\":\"$url\"}"
}
