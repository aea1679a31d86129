// Stand-in for the Bukkit API's block faces; the stand-in server's right clicks are in the air,
// with no face.
package org.bukkit.block;

public enum BlockFace {
}
