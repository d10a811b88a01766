package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/** Stand-in for the game's item stack. */
public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null); // EMPTY
    private final Item item;
    private int count = 1;
    private int damage;
    private final Map<String, CompoundTag> tagElements = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }

    public boolean m_41619_() { return item == null || count <= 0; } // isEmpty
    public Item m_41720_() { return m_41619_() ? null : item; } // getItem: null when empty
    public CompoundTag m_41737_(String key) { return tagElements.get(key); } // getTagElement
    public CompoundTag m_41698_(String key) { return tagElements.computeIfAbsent(key, k -> new CompoundTag()); } // getOrCreateTagElement
    public boolean m_41768_() { return damage > 0; } // isDamaged
    public int m_41773_() { return damage; } // getDamageValue
    public void m_41721_(int damage) { this.damage = Math.max(0, damage); } // setDamageValue
    public int m_41776_() { return item.maxDamage; } // getMaxDamage

    /** hurtAndBreak: Forge's damageItem first; at max damage the stack breaks and empties. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Skips the game's checks for an undamageable item, a creative player and Unbreaking, so
        // every call adds the full damage from damageItem.
        m_41721_(damage + item.damageItem(this, amount, entity, onBroken));
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            // The game shrinks the stack by one and resets its damage, while this stub empties the
            // whole stack and keeps the damage.
            count = 0;
        }
    }

    public void m_41666_(Level level, Entity entity, int slot, boolean selected) { item.m_6883_(this, level, entity, slot, selected); } // inventoryTick
}
