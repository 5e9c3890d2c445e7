/*
 * A country row: its id, plus a name and a flag that may each be null.
 */
package app.data.model

data class Country(@JvmField val id: Int, @JvmField val name: String?, @JvmField val flag: String?)
