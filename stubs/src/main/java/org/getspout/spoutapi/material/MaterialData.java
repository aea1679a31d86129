// Stand-in for the Spout API's MaterialData: the vanilla materials that this project's recipes
// name.
package org.getspout.spoutapi.material;

/**
 * Spout's MaterialData holds every vanilla material; this stub has only these ten.
 */
public final class MaterialData {
	public static final Material bread = new Material("Bread");
	public static final Material rawBeef = new Material("Raw Beef");
	public static final Material steak = new Material("Steak");
	public static final Material rawPorkchop = new Material("Raw Porkchop");
	public static final Material cookedPorkchop = new Material("Cooked Porkchop");
	public static final Material rawChicken = new Material("Raw Chicken");
	public static final Material cookedChicken = new Material("Cooked Chicken");
	public static final Material cocoaBeans = new Material("Cocoa Beans");
	public static final Material sugar = new Material("Sugar");
	public static final Material milk = new Material("Milk");

	private MaterialData() {
	}
}
