/*
 * Suspend pass-through that returns the nullable Void argument as received.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun downloadAttachmentLambda(v: Void?) = v
