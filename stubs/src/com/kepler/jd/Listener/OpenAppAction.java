// Stand-in for the JD Kepler SDK (not on Maven Central): the open-app status callback JumpApp declares.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status);
}
