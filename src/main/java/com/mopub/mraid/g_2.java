package com.mopub.mraid;

class g_2 implements MraidNativeCommandHandler.c_2 {
    final MraidBridge b;
    final MraidJavascriptCommand a;

    g_2(MraidBridge bridge, MraidJavascriptCommand command) {
        this.b = bridge;
        this.a = command;
    }

    /**
     * Reports the failure message through the bridge for the command this handler was built with.
     */
    @Override
    public void onFailure(j e) {
        MraidBridge.access$2400(b, a, e.getMessage());
    }
}
