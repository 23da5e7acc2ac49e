// The stand-in server's console: loads the plugin jar(s) in ./plugins, ticks 20 times a second and runs each
// line of standard input (see README.md); "stop" or the end of input stops the server.
package standin.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        System.setErr(new PrintStream(new FileOutputStream(FileDescriptor.err), true, "UTF-8"));
        File[] jars = new File("plugins").listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".jar");
            }
        });
        if (jars == null || jars.length == 0) {
            System.out.println("no plugin jar in " + new File("plugins").getAbsolutePath());
            System.exit(1);
        }
        Arrays.sort(jars);
        URL[] urls = new URL[jars.length];
        for (int i = 0; i < jars.length; i++) {
            urls[i] = jars[i].toURI().toURL();
        }
        final StandInServer server = StandInServer.start(new URLClassLoader(urls, Main.class.getClassLoader()));
        Thread ticker = new Thread(new Runnable() {
            @Override
            public void run() {
                long next = System.nanoTime();
                while (!server.isStopped()) {
                    next += 50000000L;
                    long wait = next - System.nanoTime();
                    if (wait > 0) {
                        try {
                            Thread.sleep(wait / 1000000L, (int) (wait % 1000000L));
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    server.tick();
                }
            }
        }, "ticker");
        ticker.setDaemon(true);
        ticker.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (!server.isStopped() && (line = in.readLine()) != null) {
            server.console(line);
        }
        server.stop();
        System.exit(0);
    }
}
