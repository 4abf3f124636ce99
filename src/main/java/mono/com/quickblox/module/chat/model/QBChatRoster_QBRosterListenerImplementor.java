/*
 * Bridges the nested QBChatRoster.QBRosterListener interface to managed code, covering roster
 * entries that are added, deleted or updated, along with presence changes. The static block
 * registers four native entries. The constructor activates the managed peer for exact instances.
 * Each interface method forwards its argument to its native method. The refList members pin Java
 * objects so that they stay reachable while the managed peer uses them.
 */
package mono.com.quickblox.module.chat.model;

import com.quickblox.module.chat.model.QBChatRoster;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class QBChatRoster_QBRosterListenerImplementor
	implements
		IGCUserPeer,
		QBChatRoster.QBRosterListener
{
	static final String __md_methods;
	static {
		// In the managed type name a '/' separates the outer type from the nested one, while in
		// the Java class name the nesting becomes an underscore.
		__md_methods = 
			"n_entriesAdded:(Ljava/util/Collection;)V:GetEntriesAdded_Ljava_util_Collection_Handler:Com.Quickblox.Module.Chat.Model.QBChatRoster/IQBRosterListenerInvoker, QuickBloxBindings_Android\n" +
			"n_entriesDeleted:(Ljava/util/Collection;)V:GetEntriesDeleted_Ljava_util_Collection_Handler:Com.Quickblox.Module.Chat.Model.QBChatRoster/IQBRosterListenerInvoker, QuickBloxBindings_Android\n" +
			"n_entriesUpdated:(Ljava/util/Collection;)V:GetEntriesUpdated_Ljava_util_Collection_Handler:Com.Quickblox.Module.Chat.Model.QBChatRoster/IQBRosterListenerInvoker, QuickBloxBindings_Android\n" +
			"n_presenceChanged:(Lorg/jivesoftware/smack/packet/Presence;)V:GetPresenceChanged_Lorg_jivesoftware_smack_packet_Presence_Handler:Com.Quickblox.Module.Chat.Model.QBChatRoster/IQBRosterListenerInvoker, QuickBloxBindings_Android\n" +
			"";
		// The registered name uses the same '/' form as the activation string, and both must
		// agree.
		mono.android.Runtime.register ("Com.Quickblox.Module.Chat.Model.QBChatRoster/IQBRosterListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", QBChatRoster_QBRosterListenerImplementor.class, __md_methods);
	}


	public QBChatRoster_QBRosterListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Subclass construction skips this activation call.
		if (getClass () == QBChatRoster_QBRosterListenerImplementor.class)
			TypeManager.Activate ("Com.Quickblox.Module.Chat.Model.QBChatRoster/IQBRosterListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void entriesAdded (java.util.Collection p0)
	{
		// The three entry callbacks share a raw Collection signature and differ only in which
		// native method receives it.
		n_entriesAdded (p0);
	}

	private native void n_entriesAdded (java.util.Collection p0);


	public void entriesDeleted (java.util.Collection p0)
	{
		n_entriesDeleted (p0);
	}

	private native void n_entriesDeleted (java.util.Collection p0);


	public void entriesUpdated (java.util.Collection p0)
	{
		n_entriesUpdated (p0);
	}

	private native void n_entriesUpdated (java.util.Collection p0);


	public void presenceChanged (org.jivesoftware.smack.packet.Presence p0)
	{
		// Presence updates arrive as a Smack Presence packet and are forwarded as is.
		n_presenceChanged (p0);
	}

	private native void n_presenceChanged (org.jivesoftware.smack.packet.Presence p0);

	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Lazy creation means the field is null until the first reference is added.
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
