package me.DF502.foodycraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.ConnectException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

/** Starts the stand-in server on the freshly built jar in its plugins folder, as the README's start command does. */
public abstract class ServerTestBase {
	/**
	 * The first line that the update check's https address answers, on this machine through a URL
	 * handler of the tests'; null when it can't be reached.
	 */
	protected static String answer = "1.0";

	static {
		// The factory can be set only once per JVM, and a second call throws Error, so one static
		// block serves every test class. Returning null for other protocols keeps the JDK's own
		// handlers.
		URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
			@Override
			protected URLConnection openConnection(URL url) {
				return new URLConnection(url) {
					@Override
					public void connect() {
					}

					@Override
					public InputStream getInputStream() throws IOException {
						// A null answer makes the read fail as an unreachable host would.
						if (answer == null) {
							throw new ConnectException("no answer from " + url);
						}
						return new ByteArrayInputStream(answer.getBytes());
					}
				};
			}
		});
	}

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	protected StandInServer server;

	/** Returns what the server printed while it loaded and enabled its plugins. */
	protected String start(boolean spout, boolean furnaceApi) throws Exception {
		File plugins = new File(folder.getRoot(), "plugins");
		plugins.mkdirs();
		// REPLACE_EXISTING lets a test start twice. target/FoodyCraft.jar must be built before the
		// tests run.
		Files.copy(Paths.get("target/FoodyCraft.jar"), plugins.toPath().resolve("FoodyCraft.jar"), StandardCopyOption.REPLACE_EXISTING);
		// The output is cleared so that the returned text holds only this start's output.
		out.reset();
		server = new StandInServer(folder.getRoot(), new PrintStream(out, true), spout, furnaceApi);
		server.start();
		return out.toString();
	}

	/** Returns what one console command printed. */
	protected String run(String command) {
		out.reset();
		server.command(command);
		return out.toString();
	}

	protected File config() {
		return new File(folder.getRoot(), "plugins/FoodyCraft/config.yml");
	}
}
