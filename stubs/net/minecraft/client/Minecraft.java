package net.minecraft.client;

import net.minecraft.world.entity.player.*;

/** Stand-in for the game client. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * A plain Player here; the game's field holds a LocalPlayer.
     */
    public Player f_91074_; // the client player

    public static Minecraft m_91087_() { return INSTANCE; }
}
