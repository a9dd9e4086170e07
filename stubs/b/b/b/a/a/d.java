// Stand-in for the ad SDK's request (not the real SDK: ads are not rebuilt here). It carries the
// test-device ids that the screens add through its builder a_2.
package b.b.b.a.a;

import java.util.HashSet;
import java.util.Set;

public class d {
    public final Set<String> d = new HashSet<String>();

    public static class a_2 {
        public final d a = new d();

        public d a() {
            return a;
        }
    }
}
