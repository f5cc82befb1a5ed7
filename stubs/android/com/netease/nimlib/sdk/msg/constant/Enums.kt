// Stand-in for the IM SDK's message enums (no registry serves the SDK here).
package com.netease.nimlib.sdk.msg.constant

enum class SessionTypeEnum(val value: Int) { None(-1), P2P(0), Team(1), System(10000) }

enum class MsgTypeEnum(val value: Int) { text(0), image(1), audio(2), file(6), tip(10), custom(100) }

enum class MsgDirectionEnum { Out, In }

enum class MsgStatusEnum { draft, sending, success, fail, read, unread }

enum class DeleteTypeEnum(val value: Int) { LOCAL(0), REMOTE(1), LOCAL_AND_REMOTE(2) }
