/*
 * Relays camera initialisation to managed code: static registration binds the native counterpart
 * of onCameraInit, the constructor activates the managed peer for direct instances, and the two
 * lists are handed on untouched.
 */
package mono.com.quickblox.module.videochat.model.listeners;

public class OnCameraViewListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.quickblox.module.videochat.model.listeners.OnCameraViewListener
{
/** @hide */
	static final String __md_methods;
	static {
		// The signature (Ljava/util/List;Ljava/util/List;)V means two List arguments and a void
		// return, and it must match the n_onCameraInit declaration.
		__md_methods = 
			"n_onCameraInit:(Ljava/util/List;Ljava/util/List;)V:GetOnCameraInit_Ljava_util_List_Ljava_util_List_Handler:Com.Quickblox.Module.Videochat.Model.Listeners.IOnCameraViewListenerInvoker, QuickBloxBindings_Android\n" +
			"";
		mono.android.Runtime.register ("Com.Quickblox.Module.Videochat.Model.Listeners.IOnCameraViewListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", OnCameraViewListenerImplementor.class, __md_methods);
	}


	public OnCameraViewListenerImplementor () throws java.lang.Throwable
	{
		super ();
		if (getClass () == OnCameraViewListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Quickblox.Module.Videochat.Model.Listeners.IOnCameraViewListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCameraInit (java.util.List p0, java.util.List p1)
	{
		// Both lists pass through as given, null included; nothing is checked on the Java side.
		n_onCameraInit (p0, p1);
	}

	private native void n_onCameraInit (java.util.List p0, java.util.List p1);

	/**
	 * References the runtime asks to keep alive; the list only exists after the first add.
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
