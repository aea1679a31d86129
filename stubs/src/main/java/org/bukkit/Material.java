// Stand-in for the Bukkit API's vanilla materials: those this project names, and FLINT, the
// item (id 318) that Spout's custom items are made of.
package org.bukkit;

public enum Material {
	APPLE, WATER_BUCKET, FLINT
}
