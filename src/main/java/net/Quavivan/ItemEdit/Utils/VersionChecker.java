/*
 * Reads the latest published version from the endpoint in apilink and compares it numerically with
 * the running plugin's version. It returns a colour-coded status message, and it flags ItemEdit
 * when the remote version is newer.
 */
package net.Quavivan.ItemEdit.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import net.Quavivan.ItemEdit.ItemEdit;

public class VersionChecker {
    // The system property itemedit.apilink points the check at another address, e.g. one on this machine
    public static final String apilink = System.getProperty("itemedit.apilink", "https://api.spigotmc.org/legacy/update.php?resource=49017");

    public static String getSpigotVersion() {
        String res = "§cError";
        ItemEdit.log("§eChecking for Updates...");
        try {
            URL oracle = new URL(apilink);
            URLConnection yc = oracle.openConnection();
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    yc.getInputStream()));
            String inputLine;

            // Each line read overwrites res, so when several lines come back only the last one
            // decides the message.
            while ((inputLine = in.readLine()) != null) {
                // Strip letters and spaces so the versions can be compared as numbers
                String ver = inputLine.replaceAll("[a-z,A-Z]", "")
                        .replaceAll(" ", "");
                String curver = ItemEdit.getCurrentversion()
                        .replaceAll("[a-z,A-Z]", "").replaceAll(" ", "");
                // For example, "v2.1" becomes "2.1". The parts between the dots are compared as whole
                // numbers, so 2.10 is newer than 2.9 and 2.1.1 newer than 2.1.
                String[] verp = ver.split("\\.");
                String[] curverp = curver.split("\\.");
                int cmp = 0;
                for (int i = 0; cmp == 0 && i < Math.max(verp.length, curverp.length); i++) {
                    cmp = Integer.compare(i < verp.length ? Integer.parseInt(verp[i]) : 0,
                            i < curverp.length ? Integer.parseInt(curverp[i]) : 0);
                }
                if (inputLine.equalsIgnoreCase(ItemEdit.getCurrentversion())) {
                    res = "§aYou have the current version installed.";
                } else if (cmp >= 0) {
                    res = "§aThere is an update available for this Plugin";
                    ItemEdit.setHasupdate(true);
                } else if (cmp <= 0) {
                    res = "§5You have a pre Version of the Plugin.";
                }
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            res = "§cError";
        }
        return res;
    }
}
