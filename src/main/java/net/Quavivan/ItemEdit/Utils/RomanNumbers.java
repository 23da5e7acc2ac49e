/*
 * Writes levels as Roman numerals and reads them back. Zero and negative numbers have no numeral
 * and give the empty text, which decodes to 0.
 */
package net.Quavivan.ItemEdit.Utils;

public class RomanNumbers {

	private static final int[] values = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
	private static final String[] numerals = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

	public static String toRoman(int number) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			while (number >= values[i]) {
				sb.append(numerals[i]);
				number -= values[i];
			}
		}
		return sb.toString();
	}

	public static int decode(String roman) {
		int number = 0;
		int last = 0;
		// Read from the right: a numeral smaller than the one after it is subtracted (IV = 4).
		for (int i = roman.length() - 1; i >= 0; i--) {
			int value = value(roman.charAt(i));
			number += value < last ? -value : value;
			last = value;
		}
		return number;
	}

	private static int value(char c) {
		for (int i = 0; i < numerals.length; i++) {
			if (numerals[i].length() == 1 && numerals[i].charAt(0) == Character.toUpperCase(c)) {
				return values[i];
			}
		}
		return 0;
	}
}
