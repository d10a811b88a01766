package com.mna.api.capabilities;

/** Replacement for Mana and Artifice's player magic. */
public interface IPlayerMagic {
    CastingResource getCastingResource();

    /** Banks a fraction of repair for an inventory slot and gives back the whole points now due. */
    int bankArmorRepair(int slot, float amount);
}
