/*
 * Maps potion effect types to the one-word names the effect lore lines and GUI titles show, and
 * reads those names and the aliases of EffectMessage back, ignoring case.
 */
package net.Quavivan.ItemEdit.Utils;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.potion.PotionEffectType;

public class EffectGetter {

	/**
	 * Lookup keys are each display name in lower case plus every alias as written; a later entry
	 * with the same key would replace an earlier one.
	 */
	private static final Map<String, PotionEffectType> types = new HashMap<>();
	/**
	 * Reverse map that gives each type its display name with its capitals kept, e.g.
	 * MiningFatigue.
	 */
	private static final Map<PotionEffectType, String> names = new HashMap<>();

	static {
		add(PotionEffectType.ABSORPTION, "Absorption");
		add(PotionEffectType.BLINDNESS, "Blindness");
		// Strings after the name are aliases that only resolve to the type; getName still gives
		// the first name, so "confusion" reads back as Nausea.
		add(PotionEffectType.CONFUSION, "Nausea", "confusion");
		add(PotionEffectType.DAMAGE_RESISTANCE, "DamageResistance");
		add(PotionEffectType.FAST_DIGGING, "Haste");
		add(PotionEffectType.FIRE_RESISTANCE, "FireResistance");
		add(PotionEffectType.HEALTH_BOOST, "HealthBoost");
		add(PotionEffectType.HUNGER, "Hunger");
		add(PotionEffectType.INCREASE_DAMAGE, "Strength");
		add(PotionEffectType.INVISIBILITY, "Invisibility", "invisible");
		add(PotionEffectType.JUMP, "JumpBoost", "jump");
		add(PotionEffectType.NIGHT_VISION, "NightVision");
		add(PotionEffectType.POISON, "Poison");
		add(PotionEffectType.REGENERATION, "Regeneration", "regen");
		add(PotionEffectType.SLOW, "Slowness", "slow");
		add(PotionEffectType.SLOW_DIGGING, "MiningFatigue", "slowdigging");
		add(PotionEffectType.SPEED, "Speed");
		add(PotionEffectType.WATER_BREATHING, "WaterBreathing", "respiration");
		add(PotionEffectType.WEAKNESS, "Weakness");
		add(PotionEffectType.WITHER, "Wither");
		add(PotionEffectType.HEAL, "InstantHealth");
		add(PotionEffectType.HARM, "InstantDamage");
		add(PotionEffectType.SATURATION, "Saturation");
	}

	private static void add(PotionEffectType type, String name, String... aliases) {
		names.put(type, name);
		types.put(name.toLowerCase(), type);
		for (String alias : aliases) {
			// Aliases are stored unchanged while lookups lower-case the input, so an alias must be
			// written in lower case to be found; every alias above is.
			types.put(alias, type);
		}
	}

	public static PotionEffectType effectTypeFromString(String name) {
		// Null gives null; otherwise "REGEN" becomes "regen" and finds REGENERATION, and an
		// unlisted name gives null.
		return name == null ? null : types.get(name.toLowerCase());
	}

	public static PotionEffectType get(String name) {
		// Same lookup as effectTypeFromString.
		return effectTypeFromString(name);
	}

	public static String getName(PotionEffectType type) {
		// Null for a type without an entry.
		return names.get(type);
	}
}
