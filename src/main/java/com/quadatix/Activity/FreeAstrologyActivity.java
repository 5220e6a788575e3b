/*
 * Tile screen with no logic beyond CategoryActivity's intent title.
 */
package com.quadatix.Activity;

public class FreeAstrologyActivity extends CategoryActivity {
}
