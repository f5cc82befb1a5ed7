// Stand-in for the IM SDK (no registry serves it here): a message found by a search.
package com.netease.nimlib.sdk.search.model

import com.netease.nimlib.sdk.msg.model.IMMessage

class MsgIndexRecord(val message: IMMessage, val query: String)
