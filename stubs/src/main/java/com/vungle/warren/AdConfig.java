// Stand-in for the Vungle SDK's play settings (ad service, not rebuilt), with the SDK's own short
// member names: a holds setting flags, b sets sound, c the ordinal.
package com.vungle.warren;

public class AdConfig {
    public int a;
    public boolean soundEnabled = true;
    public int c;

    public void b(boolean enabled) {
        soundEnabled = enabled;
    }
}
