/*
 * Carries two connection callbacks into managed code. The static block registers both native
 * methods with the Mono runtime under one managed implementor type. Each constructor call
 * activates the managed peer when the instance is exactly this class. onCallStarted and
 * onConnected each forward their arguments, unchanged, to their native counterparts.
 */
package mono.com.quickblox.module.videochat.model.listeners;

public class OnConnectingClientListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.quickblox.module.videochat.model.listeners.OnConnectingClientListener
{
/** @hide */
	static final String __md_methods;
	static {
		// In the onConnected signature, Z is the boolean, followed by the sender and receiver
		// class types; each entry's signature has to match its native declaration.
		__md_methods = 
			"n_onCallStarted:()V:GetOnCallStartedHandler:Com.Quickblox.Module.Videochat.Model.Listeners.IOnConnectingClientListenerInvoker, QuickBloxBindings_Android\n" +
			"n_onConnected:(ZLcom/quickblox/module/videochat/core/senders/PacketsSender;Lcom/quickblox/module/videochat/model/utils/PacketsReceiver;)V:GetOnConnected_ZLcom_quickblox_module_videochat_core_senders_PacketsSender_Lcom_quickblox_module_videochat_model_utils_PacketsReceiver_Handler:Com.Quickblox.Module.Videochat.Model.Listeners.IOnConnectingClientListenerInvoker, QuickBloxBindings_Android\n" +
			"";
		mono.android.Runtime.register ("Com.Quickblox.Module.Videochat.Model.Listeners.IOnConnectingClientListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", OnConnectingClientListenerImplementor.class, __md_methods);
	}


	public OnConnectingClientListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Only an exact instance activates this managed type; an instance of a subclass skips the
		// call.
		if (getClass () == OnConnectingClientListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Quickblox.Module.Videochat.Model.Listeners.IOnConnectingClientListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCallStarted ()
	{
		n_onCallStarted ();
	}

	private native void n_onCallStarted ();


	/**
	 * The flag, sender and receiver reach the managed handler unchanged, null included.
	 */
	public void onConnected (boolean p0, com.quickblox.module.videochat.core.senders.PacketsSender p1, com.quickblox.module.videochat.model.utils.PacketsReceiver p2)
	{
		n_onConnected (p0, p1, p2);
	}

	private native void n_onConnected (boolean p0, com.quickblox.module.videochat.core.senders.PacketsSender p1, com.quickblox.module.videochat.model.utils.PacketsReceiver p2);

	/**
	 * Keeps runtime-added objects strongly referenced; clearing before any add does nothing
	 * because the list is still null.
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
