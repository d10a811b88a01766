package com.mna.items.armor;

/** Replacement for Mana and Artifice's mark on armor that breaks into broken mage armor. */
public interface IBrokenArmorReplaceable<T> {
}
