// Stand-in for MoPub's MRAID commands (those run natively, which can fail).
package com.mopub.mraid;

enum MraidJavascriptCommand {
    STORE_PICTURE,
    CREATE_CALENDAR_EVENT
}
