/*
 * Returns its Void? argument unchanged, whatever the caller passed.
 */
package com.netease.yunxin.kit.chatkit.repo

suspend fun sendMessageLambda(v: Void?): Void? {
    return v
}
