/*
 * Listens on the Forge bus for living-hurt events and, when the victim wears the full battlemage
 * set and the damage source has the tag DamageTypeTags.f_268490_, changes the damage so only half
 * of it goes through the armor calculation.
 */
package milesperhour.enhanced_mage_armor.event;

import milesperhour.enhanced_mage_armor.item.ModItems;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "enhanced_mage_armor", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEventHandler
{
	@SubscribeEvent
	public static void onHurtEvent(LivingHurtEvent event)
	{
		LivingEntity entity = event.getEntity();
		DamageSource source = event.getSource();
		if (ModItems.BATTLEMAGE_CHESTPLATE.get().isSetEquipped(entity) && source.m_269533_(DamageTypeTags.f_268490_))
		{
			float amount = event.getAmount();
			if (entity instanceof Player player)
			{
				// For players, half of the original amount is passed to the inventory call before
				// the event amount is changed.
				player.m_150109_().m_150072_(source, amount / 2, Inventory.f_150068_);
			}
			// Half of the damage is reduced by armor, the other half passes through unchanged
			float newDamage = (amount + CombatRules.m_19272_(amount, entity.m_21230_(), (float)entity.m_21133_(Attributes.f_22285_))) / 2;
			// If a hit of 10 comes out of the armor calculation as 6, the new amount is (10 + 6) /
			// 2 = 8.
			event.setAmount(newDamage);
		}
	}
}
