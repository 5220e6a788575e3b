/*
 * Tile screen adding nothing to CategoryActivity's titling from its intent.
 */
package com.quadatix.Activity;

public class PhoneConsultationActivity extends CategoryActivity {
}
