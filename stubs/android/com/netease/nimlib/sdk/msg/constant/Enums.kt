// Stand-in for the IM SDK's message enums (no registry serves the SDK here).
package com.netease.nimlib.sdk.msg.constant

enum class SessionTypeEnum { P2P, Team }

enum class MsgTypeEnum(val value: Int) { text(0), audio(2), tip(10) }

enum class MsgDirectionEnum { Out, In }

enum class MsgStatusEnum { sending, success, read }

enum class DeleteTypeEnum(val value: Int) { LOCAL(0) }
