// Stand-in for the Spout API's block type; the stand-in server's right clicks are in the air.
package org.getspout.spoutapi.block;

public interface SpoutBlock {
}
