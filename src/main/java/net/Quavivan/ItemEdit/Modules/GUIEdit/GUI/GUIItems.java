/*
 * Holds the shared display stacks for the editor pages and builds the few stacks whose name or
 * size depends on a value. The static fields are created once when the class loads, through
 * ItemBuilder and the related builders, and the page classes such as FlagEditGUI and MainPageGUI
 * place them directly into inventories. The factory methods write a number into the display name
 * and, where it fits, also into the stack size, so a value can be read from the stack count at a
 * glance.
 */
package net.Quavivan.ItemEdit.Modules.GUIEdit.GUI;

import net.Quavivan.ItemBuilderAPI.EnchantmentBookItem;
import net.Quavivan.ItemBuilderAPI.GUISkull;
import net.Quavivan.ItemBuilderAPI.ItemBuilder;
import net.Quavivan.ItemBuilderAPI.PotionItem;
import net.Quavivan.ItemBuilderAPI.enums.ClayColor;
import net.Quavivan.ItemBuilderAPI.enums.DyeColor;
import net.Quavivan.ItemBuilderAPI.enums.GlassColor;
import net.Quavivan.ItemBuilderAPI.enums.TextureType;
import net.Quavivan.ItemEdit.Utils.EffectGetter;
import net.Quavivan.ItemEdit.Utils.EnchantmentGetter;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class GUIItems {
	
	public static final ItemStack close = new ItemBuilder(Material.STAINED_CLAY).setName("§cclose").setColor(ClayColor.RED).toItem();
	public static final ItemStack back = new ItemBuilder(Material.STAINED_CLAY).setName("§6back").setColor(ClayColor.YELLOW).toItem();
	public static final ItemStack amount = new ItemBuilder(Material.MELON_SEEDS).setName("§3Amount").addLore("§8§l» §bModify the amount of the Item").toItem();
	public static final ItemStack name = new ItemBuilder(Material.SIGN).setName("§6Name").addLore("§8§l» §bEdit the Name of an Item","  §b➥ §Cwith ColorCodes !").toItem();
	public static final ItemStack enchants = new ItemBuilder(Material.ENCHANTMENT_TABLE).setName("§5Enchants").setLore("§8§l» §bAdd ore Remove enchants of the Item").toItem();
	public static final ItemStack durability = new ItemBuilder(Material.ANVIL).setName("§7Durability").addLore("§8§l» §bChange the Durability of an Item").toItem();
	public static final ItemStack effects = new ItemBuilder(Material.POTION).setName("§dEffects").addLore("§8§l» §bAdd or remove effects of the Item").toItem();
	public static final ItemStack flags = new ItemBuilder(Material.NAME_TAG).setName("§eFlags").addLore("§8§l» §bToggle ItemFlags").toItem();
	public static final ItemStack lores = new ItemBuilder(Material.PAPER).setName("§6Lore").addLore("§8§l»§b Add, insert, remove Lores").toItem();
	public static final ItemStack enemyEffects = new ItemBuilder(Material.DIAMOND_SWORD).setName("§cEnemy Effects").addLore("§8§l»§b Add or remove EnemyEffects of the Item").toItem();
	public static final ItemStack tails = new ItemBuilder(Material.STRING).setName("§aTails").addLore("§8§l»§b Set or remove a Tail.").toItem();
    
	public static final ItemStack grayGlass = new ItemBuilder(Material.STAINED_GLASS_PANE).setColor(GlassColor.GRAY).setName(" ").toItem();
	public static final ItemStack lightGrayGlass = new ItemBuilder(Material.STAINED_GLASS_PANE).setColor(GlassColor.LIGHT_GRAY).setName(" ").toItem();
	
	public static final ItemStack plusAmount = new GUISkull("http://textures.minecraft.net/texture/5ff31431d64587ff6ef98c0675810681f8c13bf96f51d9cb07ed7852b2ffd1",TextureType.URL).setName("§a▲ §2Add §a▲").setLore("§8§l»§3 Click§7:§a +1","§8§l»§3 Shift-Click§7:§a +10").toItem();
	public static final ItemStack minusAmount = new GUISkull("http://textures.minecraft.net/texture/4e4b8b8d2362c864e062301487d94d3272a6b570afbf80c2c5b148c954579d46",TextureType.URL).setName("§c▼ §4Remove §c▼").setLore("§8§l»§3 Click§7:§c -1","§8§l»§3 Shift-Click§7:§c -10").toItem();
	
	/**
	 * Same skins and lore as plusAmount and minusAmount; only the leading §f in the name differs,
	 * so the two pairs have distinct display names.
	 */
	public static final ItemStack plusAmount_ = new GUISkull("http://textures.minecraft.net/texture/5ff31431d64587ff6ef98c0675810681f8c13bf96f51d9cb07ed7852b2ffd1",TextureType.URL).setName("§f§a▲ §2Add §a▲").setLore("§8§l»§3 Click§7:§a +1","§8§l»§3 Shift-Click§7:§a +10").toItem();
	public static final ItemStack minusAmount_ = new GUISkull("http://textures.minecraft.net/texture/4e4b8b8d2362c864e062301487d94d3272a6b570afbf80c2c5b148c954579d46",TextureType.URL).setName("§f§c▼ §4Remove §c▼").setLore("§8§l»§3 Click§7:§c -1","§8§l»§3 Shift-Click§7:§c -10").toItem();
	
	public static final ItemStack unbreakable = new ItemBuilder(Material.IRON_FENCE).setName("§a§lUnbreakable").toItem();
	
	/**
	 * Status markers paired with the hide_ labels in FlagEditGUI: active is the purple dye and
	 * inactive the orange one.
	 */
	public static final ItemStack active = new ItemBuilder(Material.INK_SACK).setColor(DyeColor.PURPLE).setName("§aActive").toItem();
	public static final ItemStack inactive= new ItemBuilder(Material.INK_SACK).setColor(DyeColor.ORANGE).setName("§cInactive").toItem();
	
	public static final ItemStack hide_attributes = new ItemBuilder(Material.BOOKSHELF).setName("§3Hide Attributes").toItem();
	public static final ItemStack hide_destroys = new ItemBuilder(Material.DIAMOND_PICKAXE).setName("§3Hide Destroys").toItem();
	public static final ItemStack hide_enchants = new ItemBuilder(Material.ENCHANTMENT_TABLE).setName("§3Hide Enchants").toItem();
	public static final ItemStack hide_place= new ItemBuilder(Material.GRASS).setName("§3Hide Place").toItem();
	/**
	 * Unlike the other labels, this one starts from an existing potion stack rather than a bare
	 * material.
	 */
	public static final ItemStack hide_effects = new ItemBuilder(new PotionItem(PotionEffectType.INCREASE_DAMAGE).toItem()).setName("§3Hide Effects").addLore("§8§l» §conly Potions").toItem();
	public static final ItemStack hide_unbreakable = new ItemBuilder(Material.WOOL).setName("§3Hide Unbreakable").toItem();
	
	/**
	 * The name shows minutes and seconds with no zero padding. Under 10 seconds the stack keeps
	 * whatever size ItemBuilder gives it; otherwise it holds one item per ten seconds. Example:
	 * 125 gives the name 2:5 and a stack of 12.
	 */
	public static ItemStack timeItem(int seconds){
		if(seconds < 10){
			return new ItemBuilder(Material.WATCH).setName("§3Duration §7»§b "+seconds/60+"§7:§b"+seconds%60 ).toItem();
		}else{
			return new ItemBuilder(Material.WATCH).setName("§3Duration §7»§b "+seconds/60+"§7:§b"+seconds%60 ).setAmount(seconds/10).toItem();
		}
	}
	/**
	 * Shows dura against the maximum durability of mat, so a dura of 100 on a material with
	 * maximum 250 reads 100/250; the stack itself is always an anvil.
	 */
	public static ItemStack durabilityAnvil(Material mat, int dura){
		return new ItemBuilder(Material.ANVIL).setName("§a"+dura+"§7/§c"+mat.getMaxDurability()).toItem();
	}
	/**
	 * The stack size equals amount, so the count on the icon matches the text.
	 */
	public static ItemStack amountItem(int amount){
		return new ItemBuilder(Material.MELON_SEEDS).setAmount(amount).setName("§6Amount§7: §3"+amount).toItem();
	}
	/**
	 * The stack size tracks the level: 1 for levels up to 3, level/4 up to 256, and 64 above that.
	 * Example: level 10 gives 2 and level 256 gives exactly 64, so the cap joins the scaled range
	 * without a jump.
	 */
	public static ItemStack levelPotion(PotionEffectType pot, int level){ //§3Speed §7»§b 0
		if(level <= 3){
			return new ItemBuilder(new PotionItem(pot).toItem()).setName("§3"+EffectGetter.getName(pot)+" §7»§b "+level ).setAmount(1).toItem();
		}else if(level > 256){
		return new ItemBuilder(new PotionItem(pot).toItem()).setName("§3"+EffectGetter.getName(pot)+" §7»§b "+level ).setAmount(64).toItem();
	    }else{
			return new ItemBuilder(new PotionItem(pot).toItem()).setName("§3"+EffectGetter.getName(pot)+" §7»§b "+level ).setAmount(level/4).toItem();
		}
	}
	
	/**
	 * Same scheme as levelPotion at half the scale: 1 up to level 1, level/2 up to 128, then 64.
	 * Example: level 5 gives 2 and level 128 gives 64.
	 */
	public static ItemStack enchantmentBookLevelItem(Enchantment ench, int level){
		if(level <= 1){
			return new ItemBuilder(new EnchantmentBookItem(ench).toItem()).setName("§3"+EnchantmentGetter.getName(ench)+" §7»§b "+level ).setAmount(1).toItem();
		}else if(level > 128){
		return new ItemBuilder(new EnchantmentBookItem(ench).toItem()).setName("§3"+EnchantmentGetter.getName(ench)+" §7»§b "+level ).setAmount(64).toItem();
	   }else{
		return new ItemBuilder(new EnchantmentBookItem(ench).toItem()).setName("§3"+EnchantmentGetter.getName(ench)+" §7»§b "+level ).setAmount(level/2).toItem();
	  }
	}
}
