/*
 * Tile screen relying entirely on CategoryActivity to set its title.
 */
package com.quadatix.Activity;

public class GemStoneActivity extends CategoryActivity {
}
