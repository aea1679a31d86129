// Stand-in for the Bukkit API's recipe type.
package org.bukkit.inventory;

public interface Recipe {
}
