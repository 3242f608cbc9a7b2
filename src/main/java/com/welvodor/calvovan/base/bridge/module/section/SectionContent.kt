/*
 * Gives each content item the group id and title it is listed under.
 */
package com.welvodor.calvovan.base.bridge.module.section

interface SectionContent {

    val headerId: String

    val headerTitle: String

}
