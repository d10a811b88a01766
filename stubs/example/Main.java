package example;

import java.nio.file.*;
import java.util.*;

import milesperhour.enhanced_mage_armor.item.ModItems;

import com.mna.capabilities.playerdata.magic.*;

import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.fml.*;

/** The host's part: loads the mods with the config in run/config and shows each feature once; args[0] is the hit's damage. */
public class Main {
    /**
     * Unlike the game, where Forge loads the mods and the client makes its own player, both happen
     * here by hand, and every later call needs the registries and config loaded first.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.loadMods(Path.of("run", "config"));
        Player player = Minecraft.m_91087_().f_91074_ = new Player();
        var mana = player.getCapability(PlayerMagicProvider.MAGIC).orElseThrow().getCastingResource();
        mana.setAmount(50);

        wear(player, ModItems.WIZARD_HOOD.get(), ModItems.WIZARD_ROBE.get(), ModItems.WIZARD_LEGGINGS.get(), ModItems.WIZARD_BOOTS.get());
        System.out.println("Wizard set: max mana " + mana.getMaxAmount() + ", regeneration modifier " + mana.getRegenerationModifier());
        List<Component> tooltip = new ArrayList<>();
        ModItems.WIZARD_HOOD.get().m_7373_(player.m_6844_(EquipmentSlot.HEAD), null, tooltip, null);
        tooltip.forEach(line -> System.out.println("  hood tooltip (" + line.color + "): " + line.getString()));

        ItemStack robe = player.m_6844_(EquipmentSlot.CHEST);
        robe.m_41721_(10);
        for (int tick = 0; tick < 40; tick++) {
            player.m_150109_().m_36068_();
        }
        System.out.println("Robe damaged by 10, after 40 ticks: damage " + robe.m_41773_() + ", mana " + mana.getAmount());

        wear(player, ModItems.BATTLEMAGE_HELMET.get(), ModItems.BATTLEMAGE_CHESTPLATE.get(), ModItems.BATTLEMAGE_LEGGINGS.get(), ModItems.BATTLEMAGE_BOOTS.get());
        LivingHurtEvent hurt = new LivingHurtEvent(player, new DamageSource(DamageTypeTags.f_268490_), args.length > 0 ? Float.parseFloat(args[0]) : 10);
        // Read before posting, since listeners change the amount.
        float damage = hurt.getAmount();
        MinecraftForge.EVENT_BUS.post(hurt);
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        System.out.println("Battlemage set: max mana " + mana.getMaxAmount() + "; a bypasses-armor hit of " + damage + " deals " + hurt.getAmount()
                + ", helmet damage " + helmet.m_41773_() + "/" + helmet.m_41776_());

        helmet.m_41622_(helmet.m_41776_(), player, p -> {});
        System.out.println("Helmet broken: head slot holds " + player.m_6844_(EquipmentSlot.HEAD).m_41720_().getClass().getSimpleName() + ", max mana " + mana.getMaxAmount());
    }

    private static void wear(Player player, ArmorItem... pieces) {
        for (ArmorItem piece : pieces) {
            player.m_8061_(piece.m_40402_(), new ItemStack(piece));
        }
    }
}
