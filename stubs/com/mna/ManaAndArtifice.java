package com.mna;

import net.minecraft.client.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.fml.common.*;

/** Replacement for Mana and Artifice's mod class and its proxy. */
@Mod("mna")
public class ManaAndArtifice {
    public static ManaAndArtifice instance;
    public final Proxy proxy = new Proxy();

    public ManaAndArtifice() { instance = this; }

    public static class Proxy {
        public Player getClientPlayer() { return Minecraft.m_91087_().f_91074_; }
    }
}
