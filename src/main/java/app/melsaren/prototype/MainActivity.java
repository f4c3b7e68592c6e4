/*
 * Android activity that relies entirely on Capacitor's inherited bridge behaviour.
 */
package app.melsaren.prototype;

import com.getcapacitor.BridgeActivity;

/**
 * Nothing is overridden, so all lifecycle handling comes from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
