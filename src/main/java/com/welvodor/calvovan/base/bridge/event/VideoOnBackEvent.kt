/*
 * Empty class whose instances carry no data; only its type is meaningful.
 */
package com.welvodor.calvovan.base.bridge.event

class VideoOnBackEvent {
}
