// Stand-in for Firebase Remote Config (shrunk name a_2): values are the in-app defaults; no server, so a fetch fails.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private final Map<String, String> values = new HashMap<>();

    public static a_2 d() {
        return INSTANCE;
    }

    // Reads <defaultsMap><entry><key/><value/></entry>...</defaultsMap>.
    public void a(int xmlRes) {
        XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(xmlRes);
        try {
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if (parser.getName().equals("key")) key = parser.nextText();
                else if (parser.getName().equals("value")) values.put(key, parser.nextText());
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException(e);
        }
        Log.i("FirebaseRemoteConfig", "defaults " + values);
    }

    public Task b() {
        Log.i("FirebaseRemoteConfig", "fetch: no server, not successful");
        return new Task(false);
    }

    public void a() {
        Log.i("FirebaseRemoteConfig", "activate: nothing fetched");
    }

    public boolean a(String key) {
        // Only "true", in any case, reads as true; Remote Config's boolean getter also takes 1, t,
        // yes, y and on.
        return Boolean.parseBoolean(values.get(key));
    }
}
