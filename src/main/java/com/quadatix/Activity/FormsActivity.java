/*
 * Tile screen titled by CategoryActivity from its "categoryName" extra.
 */
package com.quadatix.Activity;

public class FormsActivity extends CategoryActivity {
}
