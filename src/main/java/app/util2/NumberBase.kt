/*
 * Declares an open class with no members, usable only as a base type.
 */
package app.util2

open class NumberBase
