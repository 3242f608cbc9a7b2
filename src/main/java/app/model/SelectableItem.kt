/*
 * A marker interface that adds no members to Selectable.
 */
package app.model

interface SelectableItem : Selectable
