/*
 * Tile screen that only takes CategoryActivity's title from the intent.
 */
package com.quadatix.Activity;

public class CareerPredictionActivity extends CategoryActivity {
}
