package net.Quavivan.ItemEdit;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import standin.v1_8_R3.StandInServer;

/**
 * Starts the stand-in server with the plugin as a server loads it, in a fresh plugins/ItemEdit
 * folder, and types console lines at it.
 */
abstract class ServerTest {

	static final File folder = new File("plugins/ItemEdit");

	StandInServer server;

	@BeforeEach
	void startServer() throws IOException {
		delete(folder);
		server = StandInServer.start(getClass().getClassLoader());
	}

	@AfterEach
	void stopServer() {
		server.stop();
	}

	/** Runs the lines in order and gives what they printed. */
	String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines) {
			out.append(server.console(line));
		}
		return out.toString();
	}

	/** Stops the server and starts it again on the same folder; gives the start output. */
	String restart() {
		server.stop();
		server = StandInServer.start(getClass().getClassLoader());
		return server.startOutput();
	}

	static String read(String file) throws IOException {
		return new String(Files.readAllBytes(new File(folder, file).toPath()), StandardCharsets.UTF_8);
	}

	static void write(String file, String text) throws IOException {
		Files.write(new File(folder, file).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		f.delete();
	}
}
