/*
 * String helpers that upper-case the first letter of a string and format a second count as minutes
 * and zero-padded seconds.
 */
package net.Quavivan.ItemEdit.Utils;

public class StringUtils {
	
	public static String capitalize(String s){
		// An empty string throws here. Only the first character is raised.
		String anfangk = String.valueOf(s.charAt(0)).toLowerCase();
		s = anfangk.toUpperCase() + s.substring(1);
		return s;
	}
	
	public static String secondsToMinutes(int seconds){
		
		String s = seconds/60+":";
		
		// Example: 125 gives "2:", and since 125 % 60 = 5 is below 10, the result is "2:05".
		if(seconds%60 < 10){
			s+= "0"+seconds%60;
		}else{
			s+=seconds%60;
		}
		
		return s;
	}

}
