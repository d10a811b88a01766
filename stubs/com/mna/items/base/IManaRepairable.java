package com.mna.items.base;

/** Replacement for Mana and Artifice's mana-repairable item. */
public interface IManaRepairable {
    float manaPerRepairTick();

    float repairPerTick();
}
