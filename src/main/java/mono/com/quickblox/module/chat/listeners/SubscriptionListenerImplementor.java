/*
 * Forwards SubscriptionListener subscribe and unsubscribe events, each carrying an int, to managed
 * code. The static block registers both native entries, and the constructor attaches the managed
 * peer. The refList members keep Java objects alive for the runtime.
 */
package mono.com.quickblox.module.chat.listeners;

import com.quickblox.module.chat.listeners.SubscriptionListener;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SubscriptionListenerImplementor
	implements
		IGCUserPeer,
		SubscriptionListener
{
	static final String __md_methods;
	static {
		// `(I)V` declares one primitive int argument, so the value crosses to managed code without
		// boxing.
		__md_methods = 
			"n_onSubscribe:(I)V:GetOnSubscribe_IHandler:Com.Quickblox.Module.Chat.Listeners.ISubscriptionListenerInvoker, QuickBloxBindings_Android\n" +
			"n_onUnSubscribe:(I)V:GetOnUnSubscribe_IHandler:Com.Quickblox.Module.Chat.Listeners.ISubscriptionListenerInvoker, QuickBloxBindings_Android\n" +
			"";
		mono.android.Runtime.register ("Com.Quickblox.Module.Chat.Listeners.ISubscriptionListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", SubscriptionListenerImplementor.class, __md_methods);
	}


	public SubscriptionListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Only an exact instance is activated here, which avoids activating a subclass twice.
		if (getClass () == SubscriptionListenerImplementor.class)
			TypeManager.Activate ("Com.Quickblox.Module.Chat.Listeners.ISubscriptionListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onSubscribe (int p0)
	{
		// The int is passed through unchanged, with no range check.
		n_onSubscribe (p0);
	}

	private native void n_onSubscribe (int p0);


	public void onUnSubscribe (int p0)
	{
		n_onUnSubscribe (p0);
	}

	private native void n_onUnSubscribe (int p0);

	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated on the first addition and reused after later clears.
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
