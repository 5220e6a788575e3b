/*
 * Tile screen whose only behaviour is CategoryActivity's titling from the intent.
 */
package com.quadatix.Activity;

public class AreYUAGemstoneActivity extends CategoryActivity {
}
