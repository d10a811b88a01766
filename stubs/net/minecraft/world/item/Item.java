package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

/** Stand-in for the game's item, with Forge's item hooks. */
public class Item {
    protected int maxDamage; // durability

    /**
     * Ignores properties; the game's takes durability and stack size from them.
     */
    public Item(Properties properties) {}

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}

    /** Forge: the damage that hurtAndBreak goes on to apply. */
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) { return amount; }

    public void onArmorTick(ItemStack stack, Level level, Player player) {}

    /** Forge: the running index goes back within its own list; worn pieces also get the armor tick. */
    public void onInventoryTick(ItemStack stack, Level level, Player player, int slotIndex, int selectedIndex) {
        int index = slotIndex < 36 ? slotIndex : slotIndex < 40 ? slotIndex - 36 : slotIndex - 40;
        if (slotIndex >= 36 && slotIndex < 40) {
            onArmorTick(stack, level, player);
        }
        stack.m_41666_(level, player, index, selectedIndex == index);
    }

    public static class Properties {}
}
