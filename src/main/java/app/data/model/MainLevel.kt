package app.data.model

/** A row of `mainLevels`: a group of levels; blocked is 1 until levelsToUnblock levels are done. */
data class MainLevel(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val levels: Int,
    @JvmField val completed: Int,
    @JvmField val blocked: Int,
    @JvmField val levelsToUnblock: Int,
)
