/*
 * Forwards a Java completion callback into managed code: the static block registers the class and
 * its native method with the Mono runtime, the constructor links each direct instance to a managed
 * peer, and onComplete passes straight through to that peer.
 */
package mono.com.quickblox.module.videochat.core.stun.requests.listeners;

public class OnRequestCompleteListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.quickblox.module.videochat.core.stun.requests.listeners.OnRequestCompleteListener
{
/** @hide */
	static final String __md_methods;
	static {
		// Each newline-ended entry gives the native method, its JNI signature (()V takes nothing,
		// returns void), and the managed handler and invoker that bind it.
		__md_methods = 
			"n_onComplete:()V:GetOnCompleteHandler:Com.Quickblox.Module.Videochat.Core.Stun.Requests.Listeners.IOnRequestCompleteListenerInvoker, QuickBloxBindings_Android\n" +
			"";
		mono.android.Runtime.register ("Com.Quickblox.Module.Videochat.Core.Stun.Requests.Listeners.IOnRequestCompleteListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", OnRequestCompleteListenerImplementor.class, __md_methods);
	}


	public OnRequestCompleteListenerImplementor () throws java.lang.Throwable
	{
		super ();
		if (getClass () == OnRequestCompleteListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Quickblox.Module.Videochat.Core.Stun.Requests.Listeners.IOnRequestCompleteListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onComplete ()
	{
		n_onComplete ();
	}

	private native void n_onComplete ();

	/**
	 * Holds objects the runtime adds so Java keeps them reachable; the list is created on first
	 * add, and clearing empties it without discarding it.
	 */
	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
