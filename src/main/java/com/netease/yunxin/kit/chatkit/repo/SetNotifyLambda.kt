/*
 * Ignores its argument and always returns null.
 */
package com.netease.yunxin.kit.chatkit.repo

suspend fun setNotifyLambda(v: Void?): Void? {
    return null
}
