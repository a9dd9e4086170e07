// Stand-in for the ad SDK's interstitial (not the real SDK: it fetches and displays nothing).
// A load completes later on the main looper, marks the ad loaded and tells the listener;
// showing it only marks it used.
package b.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class j {
    private String unitId;
    private b listener;
    private boolean loaded;

    public j(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(b listener) {
        this.listener = listener;
    }

    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                if (listener != null)
                    listener.d();
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        loaded = false;
    }
}
