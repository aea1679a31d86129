// Stand-in for the Bukkit API's Bukkit class: holds the one running server.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	/** Called by the host when it starts. */
	public static void setServer(Server server) {
		// This replaces any earlier server, whereas Bukkit throws when a server is set a second
		// time.
		Bukkit.server = server;
	}

	public static Logger getLogger() {
		return server.getLogger();
	}
}
