/*
 * A keyboard key or answer slot whose properties all change in place.
 */
package app.domain.model

/**
 * A key of the keyboard or a slot of the answer. A slot holds '0' while empty and '-' for a space;
 * isCorrect marks the slots of a solved answer and highlighted the keys the tour points at.
 */
class LetterModel(
    var position: Int,
    var letter: Char,
    var isAvailable: Boolean = true,
    var highlighted: Boolean = false,
) {
    /**
     * Not a constructor parameter, so it always starts false; as a plain class, equality is by
     * identity.
     */
    var isCorrect = false

    /** The letter alone, so that joining the slots spells the answer. */
    override fun toString() = letter.toString()
}
