/*
 * Tile screen; CategoryActivity titles it from the opening intent.
 */
package com.quadatix.Activity;

public class HoroscopeMatching extends CategoryActivity {
}
