/*
 * Failure callback that hands its stored bridge and command, plus the failure's getMessage() text,
 * to MraidBridge.access$2400.
 */
package com.mopub.mraid;

class g_2 implements MraidNativeCommandHandler.c_2 {
    final MraidBridge bridge;
    final MraidJavascriptCommand command;

    g_2(MraidBridge bridge, MraidJavascriptCommand command) {
        this.bridge = bridge;
        this.command = command;
    }

    @Override
    public void onFailure(j e) {
        MraidBridge.access$2400(bridge, command, e.getMessage());
    }
}
