// Stand-in for the IM SDK's MessageBuilder (no registry serves the SDK here).
package com.netease.nimlib.sdk.msg

import com.netease.nimlib.sdk.ImService
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.File

object MessageBuilder {
    @JvmStatic
    fun createTextMessage(sessionId: String, sessionType: SessionTypeEnum, text: String) =
        IMMessage(sessionId, sessionType, ImService.account ?: "", MsgTypeEnum.text, text)

    /**
     * The duration is ignored in this stub and the audio goes into a plain file attachment, unlike
     * the SDK, whose audio attachment keeps the duration.
     */
    @JvmStatic
    fun createAudioMessage(sessionId: String, sessionType: SessionTypeEnum, file: File, duration: Long) =
        IMMessage(sessionId, sessionType, ImService.account ?: "", MsgTypeEnum.audio, "[语音]", FileAttachment(file.path, file.toURI().toString()))
}
