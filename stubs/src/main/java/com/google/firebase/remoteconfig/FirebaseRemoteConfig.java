// Stand-in for Firebase Remote Config, which is not served: no config server can be reached here, so every fetch fails and no value is ever activated.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Fails: the Remote Config server is unavailable here. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new FirebaseRemoteConfigException("Remote Config server unavailable"));
    }

    /** Nothing is ever activated and no defaults are set, so every key reads as the empty string. */
    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }
}
