/*
 * Suspend pass-through that hands back the received Long value unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun addMessagePinLambda(it: Long): Long {
    return it
}
