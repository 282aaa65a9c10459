/*
 * Android activity that takes all its behavior from Capacitor's BridgeActivity and adds none.
 */
package com.ralbero.ispravno;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
