// Stand-in for the IM SDK (no registry serves it here).
package com.netease.nimlib.sdk.team.constant

enum class TeamMessageNotifyTypeEnum { Mute }
