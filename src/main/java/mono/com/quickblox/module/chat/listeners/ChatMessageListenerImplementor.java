/*
 * Forwards the chat library's ChatMessageListener callbacks into managed code. The static block
 * registers this class's native methods with the Mono runtime, and the constructor links each new
 * instance to its managed peer. Each interface method hands its argument to a matching native
 * method. The refList members let the runtime keep Java objects reachable for as long as this
 * instance lives.
 */
package mono.com.quickblox.module.chat.listeners;

import com.quickblox.module.chat.listeners.ChatMessageListener;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ChatMessageListenerImplementor
	implements
		IGCUserPeer,
		ChatMessageListener
{
	static final String __md_methods;
	static {
		// Each newline-ended entry holds a native method name, its JNI signature, the handler
		// getter and the managed invoker type; the trailing empty string only closes the last
		// entry.
		__md_methods = 
			"n_accept:(Lorg/jivesoftware/smack/packet/Message$Type;)Z:GetAccept_Lorg_jivesoftware_smack_packet_Message_Type_Handler:Com.Quickblox.Module.Chat.Listeners.IChatMessageListenerInvoker, QuickBloxBindings_Android\n" +
			"n_processMessage:(Lorg/jivesoftware/smack/packet/Message;)V:GetProcessMessage_Lorg_jivesoftware_smack_packet_Message_Handler:Com.Quickblox.Module.Chat.Listeners.IChatMessageListenerInvoker, QuickBloxBindings_Android\n" +
			"";
		mono.android.Runtime.register ("Com.Quickblox.Module.Chat.Listeners.IChatMessageListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", ChatMessageListenerImplementor.class, __md_methods);
	}


	public ChatMessageListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Activation runs only when the object is exactly this class, so subclasses skip this
		// step.
		if (getClass () == ChatMessageListenerImplementor.class)
			TypeManager.Activate ("Com.Quickblox.Module.Chat.Listeners.IChatMessageListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public boolean accept (org.jivesoftware.smack.packet.Message.Type p0)
	{
		// The boolean comes straight from the managed side and decides whether a message of this
		// type is passed on.
		return n_accept (p0);
	}

	private native boolean n_accept (org.jivesoftware.smack.packet.Message.Type p0);


	public void processMessage (org.jivesoftware.smack.packet.Message p0)
	{
		n_processMessage (p0);
	}

	private native void n_processMessage (org.jivesoftware.smack.packet.Message p0);

	java.util.ArrayList refList;
	/**
	 * The list is created lazily, so an instance that never pins anything allocates nothing.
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
