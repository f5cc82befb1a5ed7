/*
 * Suspend pass-through that returns the nullable Team, so null stays null.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.Team

internal suspend fun fetchTeamInfoLambda(team: Team?) = team
