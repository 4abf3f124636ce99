/*
 * Passes the RoomReceivingListener room-list callback to managed code. The static block registers
 * the single native entry, and the constructor activates the managed peer. The refList members pin
 * Java objects to this instance.
 */
package mono.com.quickblox.module.chat.listeners;

import com.quickblox.module.chat.listeners.RoomReceivingListener;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class RoomReceivingListenerImplementor
	implements
		IGCUserPeer,
		RoomReceivingListener
{
	static final String __md_methods;
	static {
		// A single entry is listed, and its signature takes a raw java.util.List and returns
		// nothing.
		__md_methods = 
			"n_onReceiveRooms:(Ljava/util/List;)V:GetOnReceiveRooms_Ljava_util_List_Handler:Com.Quickblox.Module.Chat.Listeners.IRoomReceivingListenerInvoker, QuickBloxBindings_Android\n" +
			"";
		mono.android.Runtime.register ("Com.Quickblox.Module.Chat.Listeners.IRoomReceivingListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", RoomReceivingListenerImplementor.class, __md_methods);
	}


	public RoomReceivingListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Activation runs only for exact instances of this class, never for subclasses.
		if (getClass () == RoomReceivingListenerImplementor.class)
			TypeManager.Activate ("Com.Quickblox.Module.Chat.Listeners.IRoomReceivingListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onReceiveRooms (java.util.List p0)
	{
		// The list is handed on as is, with no copy and no null check.
		n_onReceiveRooms (p0);
	}

	private native void n_onReceiveRooms (java.util.List p0);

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
