package net.minecraft.network.chat;

import net.minecraft.*;

/** Stand-in for the game's text component (and MutableComponent). */
public class Component {
    private final String text;
    /** Stands in for the style: its colour, null when none is set. */
    public ChatFormatting color;

    private Component(String text) { this.text = text; }

    /** translatable: with no language loaded its text is the key, as in the game. */
    public static Component m_237115_(String key) { return new Component(key); }

    public static Component m_237113_(String text) { return new Component(text); }

    public Component m_130940_(ChatFormatting color) {
        this.color = color;
        return this;
    }

    public String getString() { return text; }
}
