/*
 * Relays RoomListener callbacks for room creation, joining and errors to managed code through
 * native methods. The static block registers the three native entries under the managed type name,
 * and the constructor binds each instance to its managed peer. The refList members hold Java
 * objects strongly while the runtime needs them.
 */
package mono.com.quickblox.module.chat.listeners;

import com.quickblox.module.chat.listeners.RoomListener;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class RoomListenerImplementor
	implements
		IGCUserPeer,
		RoomListener
{
	static final String __md_methods;
	static {
		// The signature `(Lcom/quickblox/module/chat/QBChatRoom;)V` means one QBChatRoom argument
		// and no result; onError's entry takes a String instead.
		__md_methods = 
			"n_onCreatedRoom:(Lcom/quickblox/module/chat/QBChatRoom;)V:GetOnCreatedRoom_Lcom_quickblox_module_chat_QBChatRoom_Handler:Com.Quickblox.Module.Chat.Listeners.IRoomListenerInvoker, QuickBloxBindings_Android\n" +
			"n_onError:(Ljava/lang/String;)V:GetOnError_Ljava_lang_String_Handler:Com.Quickblox.Module.Chat.Listeners.IRoomListenerInvoker, QuickBloxBindings_Android\n" +
			"n_onJoinedRoom:(Lcom/quickblox/module/chat/QBChatRoom;)V:GetOnJoinedRoom_Lcom_quickblox_module_chat_QBChatRoom_Handler:Com.Quickblox.Module.Chat.Listeners.IRoomListenerInvoker, QuickBloxBindings_Android\n" +
			"";
		// The type name passed here must match the one given to TypeManager.Activate, or the
		// runtime cannot pair the class with its managed type.
		mono.android.Runtime.register ("Com.Quickblox.Module.Chat.Listeners.IRoomListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", RoomListenerImplementor.class, __md_methods);
	}


	public RoomListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// The exact-class check keeps activation from running for subclasses.
		if (getClass () == RoomListenerImplementor.class)
			TypeManager.Activate ("Com.Quickblox.Module.Chat.Listeners.IRoomListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCreatedRoom (com.quickblox.module.chat.QBChatRoom p0)
	{
		n_onCreatedRoom (p0);
	}

	private native void n_onCreatedRoom (com.quickblox.module.chat.QBChatRoom p0);


	public void onError (java.lang.String p0)
	{
		n_onError (p0);
	}

	private native void n_onError (java.lang.String p0);


	public void onJoinedRoom (com.quickblox.module.chat.QBChatRoom p0)
	{
		n_onJoinedRoom (p0);
	}

	private native void n_onJoinedRoom (com.quickblox.module.chat.QBChatRoom p0);

	java.util.ArrayList refList;
	/**
	 * Objects added here stay reachable from Java until monodroidClearReferences runs.
	 */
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
