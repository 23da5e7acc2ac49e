/*
 * Builds the icon ItemStack for each Tail constant as a static field, every one given a display
 * name with colour codes. Tail reads these fields in its constructors and copies each display name
 * into customName, which Tail.getByName then matches. So renaming an item here changes the name a
 * caller must pass, and two items with equal names would leave only the later Tail constant in
 * NAME_MAP.
 */
package net.Quavivan.ItemEdit.GUI;

import net.Quavivan.ItemBuilderAPI.GUISkull;
import net.Quavivan.ItemBuilderAPI.ItemBuilder;
import net.Quavivan.ItemBuilderAPI.enums.TextureType;
import net.Quavivan.ItemBuilderAPI.enums.WoolColor;
import net.Quavivan.ItemEdit.Commands.ItemPotionCMD;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class TailItems {

	/**
	 * The three TNT icons share a material and differ by stack amount (1, 2, 3) and name.
	 */
	public static final ItemStack explode = new ItemBuilder(Material.TNT).setName("§cExplosion").toItem();
	public static final ItemStack large_explode = new ItemBuilder(Material.TNT).setAmount(2).setName("§cLarge Explosion").toItem();
	public static final ItemStack huge_explode = new ItemBuilder(Material.TNT).setAmount(3).setName("§c§lHuge Explosion").toItem();
	public static final ItemStack fireworksSpark = new ItemBuilder(Material.FIREWORK).setName("§fFireworksSpark").toItem();
	/**
	 * Built from the item that ItemPotionCMD.createSpashPotion returns, renamed to "§bSplash".
	 */
	public static final ItemStack splash = new ItemBuilder(ItemPotionCMD.createSpashPotion()).setName("§bSplash").toItem();
	public static final ItemStack wake = new ItemBuilder(Material.WOOL).setColor(WoolColor.BLUE).setName("§2Wake").toItem();
	public static final ItemStack depthSuspend = new ItemBuilder(Material.COAL).setName("§8DepthSuspend").toItem();
	public static final ItemStack crit = new ItemBuilder(Material.GOLD_SWORD).setName("§7Crit").toItem();
	public static final ItemStack magicCrit = new ItemBuilder(Material.DIAMOND_SWORD).setName("§bMagicCrit").toItem();
	public static final ItemStack smoke = new ItemBuilder(Material.WOOL).setColor(WoolColor.GRAY).setName("§7Smoke").toItem();
	/**
	 * Uses the same gray wool as smoke, so only the display name "§7Large Smoke" tells the two
	 * tails apart.
	 */
	public static final ItemStack largesmoke = new ItemBuilder(Material.WOOL).setColor(WoolColor.GRAY).setName("§7Large Smoke").toItem();
	public static final ItemStack instantSpell = new ItemBuilder(Material.POTION).setName("§fInstantSpell").toItem();
	public static final ItemStack white_spell = new ItemBuilder(Material.WOOL).setColor(WoolColor.WHITE).setName("§fWhite Spell").toItem();
	public static final ItemStack rainbow_spell = new ItemBuilder(Material.WOOL).setColor(WoolColor.YELLOW).setName("§eRainbow Spell").toItem();
	public static final ItemStack black_spell = new ItemBuilder(Material.WOOL).setColor(WoolColor.BLACK).setName("§0Black Spell").toItem();
	public static final ItemStack mobSpellAmbient = new ItemBuilder(Material.WOOL).setColor(WoolColor.GREEN).setName("§aTransparent Rainbow Spell").toItem();
	/**
	 * GUISkull with TextureType.URL builds a head item from the given texture address; the
	 * villager and portal icons below are built the same way.
	 */
	public static final ItemStack witchMagic = new GUISkull("http://textures.minecraft.net/texture/20e13d18474fc94ed55aeb7069566e4687d773dac16f4c3f8722fc95bf9f2dfa", TextureType.URL).setName("§5Witch").toItem();
	public static final ItemStack dripWater = new ItemBuilder(Material.WATER_BUCKET).setName("§3WaterDrips").toItem();
	public static final ItemStack dripLava = new ItemBuilder(Material.LAVA_BUCKET).setName("§6LavaDrips").toItem();
	public static final ItemStack angryVillager = new GUISkull("http://textures.minecraft.net/texture/6e8c5f355d1c3e11e229d65bd33df8e0ce5ab6444a81a85452c61c1cfb2dd9e", TextureType.URL).setName("§cAngry Villager").toItem();
	public static final ItemStack happyVillager = new GUISkull("http://textures.minecraft.net/texture/3a41061ed854151fdda13f683dbe2997a2735caa5a2a59a5699314602a14f9", TextureType.URL).setName("§aHappy Villager").toItem();
	public static final ItemStack townaura = new ItemBuilder(Material.WOOL).setColor(WoolColor.BLACK).setName("§7TownAura").toItem();
	public static final ItemStack note = new ItemBuilder(Material.NOTE_BLOCK).setName("§2Note").toItem();
	/**
	 * Named "§5Enderman" even though it belongs to PORTAL, so Tail.getByName finds PORTAL only
	 * through "§5Enderman".
	 */
	public static final ItemStack portal = new GUISkull("http://textures.minecraft.net/texture/7a59bb0a7a32965b3d90d8eafa899d1835f424509eadd4e6b709ada50b9cf", TextureType.URL).setName("§5Enderman").toItem();
	public static final ItemStack enchantmentTable = new ItemBuilder(Material.ENCHANTMENT_TABLE).setName("§dEnchantmentTable").toItem();
	public static final ItemStack flame = new ItemBuilder(Material.FLINT_AND_STEEL).setName("§6Flames").toItem();
	/**
	 * Shares LAVA_BUCKET with dripLava; the names "§6Lava Drops" and "§6LavaDrips" keep them
	 * distinct in NAME_MAP.
	 */
	public static final ItemStack lava = new ItemBuilder(Material.LAVA_BUCKET).setName("§6Lava Drops").toItem();
	public static final ItemStack cloud = new ItemBuilder(Material.WOOL).setColor(WoolColor.WHITE).setName("§fCloud").toItem();
	public static final ItemStack reddust = new ItemBuilder(Material.REDSTONE).setName("§cRedstone").toItem();
	/**
	 * snowballpoof and snowshovel are both snowballs, told apart only by the "§bI" and "§bII"
	 * suffixes in their names.
	 */
	public static final ItemStack snowballpoof = new ItemBuilder(Material.SNOW_BALL).setName("§fSnow §bI").toItem();
	public static final ItemStack snowshovel = new ItemBuilder(Material.SNOW_BALL).setName("§fSnow §bII").toItem();
	public static final ItemStack slime = new ItemBuilder(Material.SLIME_BALL).setName("§aSlime").toItem();
	/**
	 * The apostrophe is part of the name, so the HEART tail's custom name is "§cHeart's".
	 */
	public static final ItemStack heart = new ItemBuilder(Material.WOOL).setColor(WoolColor.RED).setName("§cHeart's").toItem();
	public static final ItemStack barrier = new ItemBuilder(Material.BARRIER).setName("§cBarrier").toItem();
	public static final ItemStack droplet = new ItemBuilder(Material.POTION).setName("§bWater Drops").toItem();
	/**
	 * Labelled "Guardian Appearance" for the MOBAPPEARANCE tail, whose raw name "mobappearance" is
	 * unrelated to this label.
	 */
	public static final ItemStack mobappearance = new ItemBuilder(Material.PRISMARINE_SHARD).setName("§bGuardian Appearance").toItem();

}
