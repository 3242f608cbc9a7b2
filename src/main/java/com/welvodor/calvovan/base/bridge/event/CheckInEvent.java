/*
 * Empty class with no fields or methods, so only its type carries information.
 */
package com.welvodor.calvovan.base.bridge.event;

public class CheckInEvent {
}
