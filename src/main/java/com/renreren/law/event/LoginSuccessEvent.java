/*
 * Holds no state; its only member is a public no-argument constructor.
 */
package com.renreren.law.event;

public class LoginSuccessEvent {
    public LoginSuccessEvent() {}
}
