package com.renreren.law.event;

/* 修改用户信息成功 */

public class ModifyProfileSuccessEvent {
}
