/*
 * Returns the given nullable Long unchanged, so null stays null.
 */
package com.netease.yunxin.kit.chatkit.repo

suspend fun removeMessagePinLambda(v: Long?): Long? {
    return v
}
