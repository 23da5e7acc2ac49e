/*
 * Maps enchantments to the one-word lower-case names EnchantMessage lists, and reads those names
 * back, ignoring case.
 */
package net.Quavivan.ItemEdit.Utils;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class EnchantmentGetter {

	/**
	 * Keyed by the lower-case name; each enchantment has exactly one name and no aliases.
	 */
	private static final Map<String, Enchantment> enchants = new HashMap<>();
	private static final Map<Enchantment, String> names = new HashMap<>();

	static {
		add(Enchantment.PROTECTION_ENVIRONMENTAL, "protection");
		add(Enchantment.PROTECTION_FIRE, "fireprotection");
		add(Enchantment.PROTECTION_FALL, "featherfalling");
		add(Enchantment.PROTECTION_EXPLOSIONS, "blastprotection");
		add(Enchantment.PROTECTION_PROJECTILE, "projectileprotection");
		add(Enchantment.OXYGEN, "respiration");
		add(Enchantment.WATER_WORKER, "aquaaffinity");
		add(Enchantment.THORNS, "thorns");
		add(Enchantment.DAMAGE_ALL, "sharpness");
		add(Enchantment.DAMAGE_UNDEAD, "smite");
		add(Enchantment.DAMAGE_ARTHROPODS, "baneofarthropods");
		add(Enchantment.KNOCKBACK, "knockback");
		add(Enchantment.FIRE_ASPECT, "fireaspect");
		add(Enchantment.LOOT_BONUS_MOBS, "looting");
		add(Enchantment.DIG_SPEED, "efficiency");
		add(Enchantment.SILK_TOUCH, "silktouch");
		add(Enchantment.DURABILITY, "unbreaking");
		add(Enchantment.LOOT_BONUS_BLOCKS, "fortune");
		add(Enchantment.ARROW_DAMAGE, "power");
		add(Enchantment.ARROW_KNOCKBACK, "punch");
		add(Enchantment.ARROW_FIRE, "flame");
		add(Enchantment.ARROW_INFINITE, "infinity");
		add(Enchantment.LURE, "lure");
		add(Enchantment.LUCK, "luckofthesea");
	}

	private static void add(Enchantment ench, String name) {
		// Names go in as written while get lowercases its input, so every name here must be lower
		// case to be reachable; all the names listed above are.
		enchants.put(name, ench);
		names.put(ench, name);
	}

	public static Enchantment get(String name) {
		// Null gives null; "SilkTouch" lowercases to "silktouch" and finds SILK_TOUCH, and an
		// unknown name gives null.
		return name == null ? null : enchants.get(name.toLowerCase());
	}

	public static String getName(Enchantment ench) {
		// Gives the same lower-case name that get accepts, or null for an enchantment not listed
		// above.
		return names.get(ench);
	}
}
