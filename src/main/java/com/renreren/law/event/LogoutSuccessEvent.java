/*
 * Carries no data; only its type distinguishes it from other events.
 */
package com.renreren.law.event;

public class LogoutSuccessEvent {
}
