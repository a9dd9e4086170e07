// Stand-in for the ad SDK's listener type (not the real SDK): d() when an ad has loaded,
// a(int) when it failed with an error code.
package b.b.b.a.a;

public abstract class b {
    public void d() {
    }

    public void a(int errorCode) {
    }
}
