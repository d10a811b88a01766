package net.minecraft;

/** Stand-in for the game's text formatting. */
public enum ChatFormatting {
    /**
     * Only GREEN and RED; the game's enum has every colour and style.
     */
    GREEN, RED
}
