/*
 * Suspend pass-through that returns the received Long value unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun queryRoamMsgTimestampsLambda(l: Long): Long {
    return l
}
