/*
 * Tile screen whose title CategoryActivity takes from the "categoryName" extra.
 */
package com.quadatix.Activity;

public class MarriagePredictionActivity extends CategoryActivity {
}
