// Stand-in for vivo push (a host service): result of a push action (state 0 = success).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
