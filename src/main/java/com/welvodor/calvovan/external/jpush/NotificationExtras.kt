/*
 * Holds the notification-extras field that drives the tap-routing target.
 */
package com.welvodor.calvovan.external.jpush

data class NotificationExtras(val zshc_url: String? = null)
