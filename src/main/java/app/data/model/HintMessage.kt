package app.data.model

/** A row of the hint sheet: value is its price (negative) or reward; flag marks a hint bought. */
data class HintMessage(
    @JvmField val id: Int,
    @JvmField val icon: Int,
    @JvmField val title: String,
    @JvmField val value: Int,
    @JvmField val answer: String? = null,
    @JvmField val flag: Boolean = false,
)
