/*
 * Receives Smack bytestream requests and hands each one to a native method that the Mono runtime
 * binds to managed code. The static block registers that binding when the class loads, and refList
 * keeps Java objects reachable for the managed peer.
 */
package mono.org.jivesoftware.smackx.bytestreams;

public class BytestreamListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		org.jivesoftware.smackx.bytestreams.BytestreamListener
{
/** @hide */
	static final String __md_methods;
	static {
		// One line per native method: name, JNI signature, managed handler getter and invoker
		// type.
		__md_methods = 
			"n_incomingBytestreamRequest:(Lorg/jivesoftware/smackx/bytestreams/BytestreamRequest;)V:GetIncomingBytestreamRequest_Lorg_jivesoftware_smackx_bytestreams_BytestreamRequest_Handler:Org.Jivesoftware.Smackx.Bytestreams.IBytestreamListenerInvoker, QuickBloxBindings_Android\n" +
			"";
		mono.android.Runtime.register ("Org.Jivesoftware.Smackx.Bytestreams.IBytestreamListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", BytestreamListenerImplementor.class, __md_methods);
	}


	public BytestreamListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		// Subclasses skip this activation so they can activate their own managed type.
		if (getClass () == BytestreamListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Jivesoftware.Smackx.Bytestreams.IBytestreamListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void incomingBytestreamRequest (org.jivesoftware.smackx.bytestreams.BytestreamRequest p0)
	{
		n_incomingBytestreamRequest (p0);
	}

	private native void n_incomingBytestreamRequest (org.jivesoftware.smackx.bytestreams.BytestreamRequest p0);

	/**
	 * Created on first add; entries stay reachable until monodroidClearReferences empties the
	 * list.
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
