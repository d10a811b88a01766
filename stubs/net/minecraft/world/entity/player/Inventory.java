package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;

/** Stand-in for the game's player inventory, with Forge's tick. */
public class Inventory {
    public static final int[] f_150068_ = {0, 1, 2, 3}; // ALL_ARMOR_SLOTS
    public final List<ItemStack> f_35974_ = Arrays.asList(new ItemStack[36]); // items: main, 0-8 the hotbar
    public final List<ItemStack> f_35975_; // armor: feet, legs, chest, head
    public final List<ItemStack> f_35976_ = Arrays.asList(ItemStack.f_41583_); // offhand
    public int f_35977_; // selected hotbar slot
    private final Player player;

    public Inventory(Player player, List<ItemStack> armor) {
        this.player = player;
        this.f_35975_ = armor;
        Collections.fill(f_35974_, ItemStack.f_41583_);
    }

    /** tick: Forge's onInventoryTick for each stack, one running index over main, armor and offhand. */
    public void m_36068_() {
        int slot = 0;
        for (List<ItemStack> compartment : List.of(f_35974_, f_35975_, f_35976_)) {
            for (ItemStack stack : compartment) {
                if (!stack.m_41619_()) {
                    // Level is null here, not the player's.
                    stack.m_41720_().onInventoryTick(stack, null, player, slot, f_35977_);
                }
                slot++;
            }
        }
    }

    /** hurtArmor: each armor piece in the slots loses a quarter of the damage, at least 1. */
    public void m_150072_(DamageSource source, float damage, int[] slots) {
        if (damage <= 0) {
            return;
        }
        for (int slot : slots) {
            ItemStack stack = f_35975_.get(slot);
            // The game also spares fire-resistant pieces from fire.
            if (stack.m_41720_() instanceof ArmorItem) {
                stack.m_41622_((int) Math.max(1, damage / 4), player, p -> {});
            }
        }
    }
}
