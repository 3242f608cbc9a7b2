/*
 * A subclass of ListStatusEvent that adds no members, so it differs from its parent only by its
 * type.
 */
package com.welvodor.calvovan.base.bridge.event;

public class DeletePostEvent extends ListStatusEvent {
}
