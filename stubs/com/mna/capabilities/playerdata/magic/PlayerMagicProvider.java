package com.mna.capabilities.playerdata.magic;

import java.util.*;

import com.mna.api.capabilities.*;

import net.minecraftforge.common.capabilities.*;

/** Replacement for Mana and Artifice's player magic capability and its data. */
public class PlayerMagicProvider {
    /**
     * Forge gets capabilities from CapabilityManager; this one builds each entity's data on first
     * request.
     */
    public static final Capability<IPlayerMagic> MAGIC = new Capability<>(PlayerMagic::new);

    static class PlayerMagic implements IPlayerMagic {
        private final CastingResource castingResource = new CastingResource();
        private final Map<Integer, Float> bankedArmorRepair = new HashMap<>();

        @Override
        public CastingResource getCastingResource() { return castingResource; }

        @Override
        public int bankArmorRepair(int slot, float amount) {
            float banked = bankedArmorRepair.getOrDefault(slot, 0f) + amount;
            bankedArmorRepair.put(slot, banked - (int) banked);
            return (int) banked;
        }
    }
}
