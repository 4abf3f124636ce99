// Stand-in for Xamarin.Android's Mono runtime, the host that loads the wrappers: the interface
// through which a managed peer keeps Java objects alive.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
