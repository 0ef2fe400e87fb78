// Stand-in for the Vungle SDK's play settings (ad service, not rebuilt), with the SDK's own short
// member names: a holds setting flags, b sets sound, c the ordinal; and the named settings.
package com.vungle.warren;

public class AdConfig {
    public int a;
    public boolean soundEnabled = true;
    public int c;
    public int flexViewCloseTimeInSec;
    public int ordinal;
    public int adOrientation;

    public void b(boolean enabled) {
        soundEnabled = enabled;
    }

    public void setMuted(boolean muted) {
        soundEnabled = !muted;
    }
}
