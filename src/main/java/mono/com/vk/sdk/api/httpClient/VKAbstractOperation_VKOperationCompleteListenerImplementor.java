/*
 * Bridges the completion listener nested in VKAbstractOperation to managed code, using the same
 * pattern as the other listener wrappers: static registration, peer activation in the constructor
 * for direct instances, and a forwarding onComplete.
 */
package mono.com.vk.sdk.api.httpClient;

public class VKAbstractOperation_VKOperationCompleteListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.vk.sdk.api.httpClient.VKAbstractOperation.VKOperationCompleteListener
{
/** @hide */
	static final String __md_methods;
	static {
		__md_methods = 
			"n_onComplete:()V:GetOnCompleteHandler:Com.VK.Sdk.Api.HttpClient.VKAbstractOperation/IVKOperationCompleteListenerInvoker, VKAuth-Android\n" +
			"";
		// This registration names a different assembly from the QuickBlox wrappers, and both the
		// type text and the assembly text must resolve for the managed side to bind.
		mono.android.Runtime.register ("Com.VK.Sdk.Api.HttpClient.VKAbstractOperation/IVKOperationCompleteListenerImplementor, VKAuth-Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", VKAbstractOperation_VKOperationCompleteListenerImplementor.class, __md_methods);
	}


	public VKAbstractOperation_VKOperationCompleteListenerImplementor () throws java.lang.Throwable
	{
		super ();
		if (getClass () == VKAbstractOperation_VKOperationCompleteListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.VK.Sdk.Api.HttpClient.VKAbstractOperation/IVKOperationCompleteListenerImplementor, VKAuth-Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onComplete ()
	{
		// No work happens on the Java side; the call goes straight to the managed handler.
		n_onComplete ();
	}

	private native void n_onComplete ();

	/**
	 * Filled lazily by monodroidAddReference, and emptied rather than nulled by
	 * monodroidClearReferences.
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
