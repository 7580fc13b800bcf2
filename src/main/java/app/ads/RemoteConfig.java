/*
 * Wraps Firebase Remote Config. The constructor applies a one-hour minimum fetch interval and the
 * XML defaults. fetchValue triggers a fetch-and-activate but returns whatever value is active at
 * call time.
 */
package app.ads;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RemoteConfig {

    public String lastValue ="";
    public String value ="";
    public FirebaseRemoteConfig firebaseConfig;
    public FirebaseRemoteConfigSettings configSettings;

    public RemoteConfig(){

        firebaseConfig =  FirebaseRemoteConfig.getInstance();

        configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build();
        firebaseConfig.setConfigSettingsAsync(configSettings);
        firebaseConfig.setDefaultsAsync(R.xml.remote_config_defaults);

    }

    public String fetchValue(final String key){

        // The fetch completes asynchronously; the listener later stores the then-active value for
        // key in the value field, so a fresh value shows up there, not in this call's result.
        firebaseConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
               value =  firebaseConfig.getString(key);
            }
        });

        // Returned at once, before the fetch above finishes: either the defaults or the last
        // activated value.
        return firebaseConfig.getString(key);

    }

}
