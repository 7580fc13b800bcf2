package app.ads;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import f.b.j0;

import h.d.b.d.q.f_2;
import h.d.b.d.q.m_2;
import h.d.d.l0.p_2;
import h.d.d.l0.v;

public class RemoteConfig {

    public String lastValue ="";
    public String value ="";
    public p_2 firebaseConfig;
    public v configSettings;

    public RemoteConfig(){

        firebaseConfig =  p_2.j();

        configSettings = new v.b().g(3600).c();
        firebaseConfig.B(configSettings);
        firebaseConfig.C(R.xml.remote_config_defaults);

    }

    public String fetchValue(final String key){

        firebaseConfig.e().e(new f_2<Boolean>() {
            @Override
            public void a(@j0 m_2<Boolean> task) {
               value =  firebaseConfig.n(key);
            }
        });

        return value;

    }

}
