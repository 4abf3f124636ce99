/*
 * Receives Smack workgroup queue events (joined, departed, position and wait-time updates) and
 * forwards each to a native method that the Mono runtime binds to managed code. The static block
 * registers all four bindings when the class loads, before any constructor activates the managed
 * peer, and refList keeps Java objects reachable for it.
 */
package mono.org.jivesoftware.smackx.workgroup.user;

public class QueueListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		org.jivesoftware.smackx.workgroup.user.QueueListener
{
/** @hide */
	static final String __md_methods;
	static {
		// (I)V marks the two callbacks that take one int, and ()V marks the two with no arguments.
		__md_methods = 
			"n_departedQueue:()V:GetDepartedQueueHandler:Org.Jivesoftware.Smackx.Workgroup.User.IQueueListenerInvoker, QuickBloxBindings_Android\n" +
			"n_joinedQueue:()V:GetJoinedQueueHandler:Org.Jivesoftware.Smackx.Workgroup.User.IQueueListenerInvoker, QuickBloxBindings_Android\n" +
			"n_queuePositionUpdated:(I)V:GetQueuePositionUpdated_IHandler:Org.Jivesoftware.Smackx.Workgroup.User.IQueueListenerInvoker, QuickBloxBindings_Android\n" +
			"n_queueWaitTimeUpdated:(I)V:GetQueueWaitTimeUpdated_IHandler:Org.Jivesoftware.Smackx.Workgroup.User.IQueueListenerInvoker, QuickBloxBindings_Android\n" +
			"";
		mono.android.Runtime.register ("Org.Jivesoftware.Smackx.Workgroup.User.IQueueListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", QueueListenerImplementor.class, __md_methods);
	}


	public QueueListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		// Only an exact instance activates here; subclasses activate their own managed type.
		if (getClass () == QueueListenerImplementor.class)
			mono.android.TypeManager.Activate ("Org.Jivesoftware.Smackx.Workgroup.User.IQueueListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void departedQueue ()
	{
		n_departedQueue ();
	}

	private native void n_departedQueue ();


	public void joinedQueue ()
	{
		n_joinedQueue ();
	}

	private native void n_joinedQueue ();


	/**
	 * The int reaches managed code unchanged, with no range check here.
	 */
	public void queuePositionUpdated (int p0)
	{
		n_queuePositionUpdated (p0);
	}

	private native void n_queuePositionUpdated (int p0);


	public void queueWaitTimeUpdated (int p0)
	{
		n_queueWaitTimeUpdated (p0);
	}

	private native void n_queueWaitTimeUpdated (int p0);

	/**
	 * Null until the first add; clearing empties it but keeps the list object.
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
