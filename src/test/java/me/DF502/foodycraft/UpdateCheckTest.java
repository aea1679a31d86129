/*
 * Sets the first line that any https address opened in the tests answers, then starts the server
 * so the update check made on enabling reads it, and searches the log. answer is static and shared
 * with the other test classes, so it goes back to "1.0" after every test.
 */
package me.DF502.foodycraft;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

public class UpdateCheckTest extends ServerTestBase {

	private String startAnswering(String line) throws Exception {
		answer = line;
		return start(true, true);
	}

	@After
	public void answerUpToDate() {
		answer = "1.0";
	}

	@Test
	public void comparesThePublishedVersionWithPluginYml() throws Exception {
		assertTrue(startAnswering("1.1").contains("[FoodyCraft] Checking for updates...\033[0m\n[INFO] \033[31m[FoodyCraft] Plugin is out of date, lastest version: 1.1"));
		assertTrue(startAnswering("0.9").contains("[FoodyCraft] Plugin is more than up to date! Your Version: 1.0 Recommended Version: 0.9"));
		assertTrue(startAnswering("1.0").contains("[FoodyCraft] Plugin is up to date! Version: 1.0"));
		// Stack traces go to System.err, so it is captured here and restored in finally.
		PrintStream err = System.err;
		ByteArrayOutputStream trace = new ByteArrayOutputStream();
		System.setErr(new PrintStream(trace, true));
		try {
			// null makes the connection throw ConnectException, as if the address were
			// unreachable.
			String log = startAnswering(null);
			assertTrue(trace.toString().startsWith("java.net.ConnectException: no answer from https://"));
			// No version message follows the check line.
			assertTrue(log.contains("[FoodyCraft] Checking for updates...\033[0m\n[INFO] \033[0m-----"));
			trace.reset();
			assertFalse(startAnswering("").contains("up to date"));
			assertTrue(trace.toString().startsWith("java.lang.NullPointerException"));
		} finally {
			System.setErr(err);
		}
	}

	@Test
	public void noCheckWhenDisabled() throws Exception {
		config().getParentFile().mkdirs();
		Files.writeString(config().toPath(), "UpdateChecker:\n  Enabled: false\n");
		assertFalse(startAnswering("1.1").contains("Checking for updates"));
	}
}
