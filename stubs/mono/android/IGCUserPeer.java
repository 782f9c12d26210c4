package mono.android;

/**
 * Stand-in for the Xamarin.Android (Mono) runtime, which cannot run here: the interface through
 * which its GC bridge keeps objects reachable from a Java peer until it clears them.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
