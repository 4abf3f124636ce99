// Does the host's part, the one the Mono runtime and the managed app play on a device: it registers
// a managed type for each wrapper with the runtime's stand-in, constructs each wrapper, and hands it
// on the way its SDK would. Every line it prints comes from the managed side.
import java.io.File;
import java.util.List;

import com.quickblox.module.chat.QBChatRoom;
import com.quickblox.module.videochat.core.senders.PacketsSender;
import com.quickblox.module.videochat.model.utils.PacketsReceiver;
import com.vk.sdk.api.httpClient.VKAbstractOperation;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.bytestreams.BytestreamRequest;
import org.jivesoftware.smackx.bytestreams.BytestreamSession;

/**
 * main drives the wrappers in the order of MANAGED_TYPES, and WrappersTest reuses alterFolder and
 * expects the exact sequence of file events it produces.
 */
public class HostExample
{
	// The managed type that each wrapper's static block names.
	static final String[] MANAGED_TYPES = {
		"Com.Quickblox.Module.Chat.Listeners.IChatMessageListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
		"Com.Quickblox.Module.Chat.Listeners.IRoomListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
		"Com.Quickblox.Module.Chat.Listeners.IRoomReceivingListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
		"Com.Quickblox.Module.Chat.Listeners.ISessionListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
		"Com.Quickblox.Module.Chat.Listeners.ISubscriptionListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
		"Com.Quickblox.Module.Chat.Model.QBChatRoster/IQBRosterListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
		"Com.Quickblox.Module.Videochat.Core.Stun.Requests.Listeners.IOnRequestCompleteListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
		"Com.Quickblox.Module.Videochat.Model.Listeners.IOnCameraViewListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
		"Com.Quickblox.Module.Videochat.Model.Listeners.IOnConnectingClientListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
		"Com.VK.Sdk.Api.HttpClient.VKAbstractOperation/IVKOperationCompleteListenerImplementor, VKAuth-Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
		"Org.Apache.Commons.IO.Monitor.IFileAlterationListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
		"Org.Jivesoftware.Smackx.Bytestreams.IBytestreamListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
		"Org.Jivesoftware.Smackx.Workgroup.User.IQueueListenerImplementor, QuickBloxBindings_Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
	};

	/**
	 * Puts all 13 managed names on the one class given, so whichever wrapper is activated gets a
	 * new instance of that class. TypeManager keeps the last class put under a name, so a later
	 * call, such as the test's call with Peer, replaces an earlier one. This must run before any
	 * wrapper is constructed, because TypeManager.Activate throws ClassNotFoundException for a
	 * name that was never registered.
	 */
	public static void registerManagedTypes (Class managedType)
	{
		for (String typeName : MANAGED_TYPES)
			mono.android.TypeManager.RegisterType (typeName, managedType);
	}

	/**
	 * Stands for the managed types of all 13 wrappers. Each callback that reaches it goes to
	 * received, which prints it with its arguments.
	 */
	public static class Listener
		implements
			com.quickblox.module.chat.listeners.ChatMessageListener,
			com.quickblox.module.chat.listeners.RoomListener,
			com.quickblox.module.chat.listeners.RoomReceivingListener,
			com.quickblox.module.chat.listeners.SessionListener,
			com.quickblox.module.chat.listeners.SubscriptionListener,
			com.quickblox.module.chat.model.QBChatRoster.QBRosterListener,
			com.quickblox.module.videochat.core.stun.requests.listeners.OnRequestCompleteListener,
			com.quickblox.module.videochat.model.listeners.OnCameraViewListener,
			com.quickblox.module.videochat.model.listeners.OnConnectingClientListener,
			VKAbstractOperation.VKOperationCompleteListener,
			org.apache.commons.io.monitor.FileAlterationListener,
			org.jivesoftware.smackx.bytestreams.BytestreamListener,
			org.jivesoftware.smackx.workgroup.user.QueueListener
	{
		/**
		 * Builds one line from the callback name followed by each argument after a space. A Packet
		 * argument is shown as its XML, and anything else goes through StringBuilder.append, so
		 * null prints as null. For example, onSubscribe(42) prints "onSubscribe 42", and a call
		 * with no arguments prints only its name. The method is protected so that
		 * WrappersTest.Peer can override it. Runtime.invoke only searches public methods, so it
		 * never dispatches here.
		 */
		protected void received (String callback, Object... args)
		{
			StringBuilder line = new StringBuilder (callback);
			for (Object arg : args)
				line.append (' ').append (arg instanceof Packet ? ((Packet) arg).toXML () : arg);
			System.out.println (line);
		}

		/**
		 * Each callback passes its own name and arguments to received, so the printed name is the
		 * interface method's name.
		 */
		public void processMessage (Message p0) { received ("processMessage", p0); }
		/**
		 * The peer's answer is what the wrapper returns. It is true only for Message.Type.chat, so
		 * groupchat, any other type, or null gives false.
		 */
		public boolean accept (Message.Type p0) { received ("accept", p0); return p0 == Message.Type.chat; }
		public void onCreatedRoom (QBChatRoom p0) { received ("onCreatedRoom", p0); }
		public void onJoinedRoom (QBChatRoom p0) { received ("onJoinedRoom", p0); }
		public void onError (String p0) { received ("onError", p0); }
		public void onReceiveRooms (List p0) { received ("onReceiveRooms", p0); }
		public void onLoginSuccess () { received ("onLoginSuccess"); }
		public void onLoginError () { received ("onLoginError"); }
		public void onDisconnect () { received ("onDisconnect"); }
		public void onDisconnectOnError (Exception p0) { received ("onDisconnectOnError", p0); }
		public void onSubscribe (int p0) { received ("onSubscribe", p0); }
		public void onUnSubscribe (int p0) { received ("onUnSubscribe", p0); }
		public void entriesAdded (java.util.Collection p0) { received ("entriesAdded", p0); }
		public void entriesDeleted (java.util.Collection p0) { received ("entriesDeleted", p0); }
		public void entriesUpdated (java.util.Collection p0) { received ("entriesUpdated", p0); }
		public void presenceChanged (Presence p0) { received ("presenceChanged", p0); }
		/**
		 * One method serves both OnRequestCompleteListener and VKOperationCompleteListener.
		 * Runtime.invoke matches only on name and argument count, so the printed line does not
		 * show which wrapper called.
		 */
		public void onComplete () { received ("onComplete"); }
		public void onCameraInit (List p0, List p1) { received ("onCameraInit", p0, p1); }
		public void onCallStarted () { received ("onCallStarted"); }
		public void onConnected (boolean p0, PacketsSender p1, PacketsReceiver p2) { received ("onConnected", p0, p1, p2); }
		public void onStart (FileAlterationObserver p0) { received ("onStart", p0); }
		public void onStop (FileAlterationObserver p0) { received ("onStop", p0); }
		public void onFileCreate (File p0) { received ("onFileCreate", p0); }
		public void onFileChange (File p0) { received ("onFileChange", p0); }
		public void onFileDelete (File p0) { received ("onFileDelete", p0); }
		public void onDirectoryCreate (File p0) { received ("onDirectoryCreate", p0); }
		public void onDirectoryChange (File p0) { received ("onDirectoryChange", p0); }
		public void onDirectoryDelete (File p0) { received ("onDirectoryDelete", p0); }
		public void incomingBytestreamRequest (BytestreamRequest p0) { received ("incomingBytestreamRequest", p0); }
		public void joinedQueue () { received ("joinedQueue"); }
		public void departedQueue () { received ("departedQueue"); }
		public void queuePositionUpdated (int p0) { received ("queuePositionUpdated", p0); }
		public void queueWaitTimeUpdated (int p0) { received ("queueWaitTimeUpdated", p0); }
	}

	/**
	 * Changes a file and a folder in dir the way a user would, and lets observer see each step.
	 */
	static void alterFolder (FileAlterationObserver observer, File dir) throws Exception
	{
		// The test builds the same two File objects from the same folder and compares them with
		// the files the events carry.
		File file = new File (dir, "notes.txt");
		File folder = new File (dir, "photos");
		// Takes the baseline listing before anything is written, so the first check reports
		// notes.txt and photos as created. If dir already holds either name, as it can when a
		// folder is passed to main, the first check reports different events.
		observer.initialize ();
		// This write is 5 bytes. The second write makes the file 16 bytes, and that change in
		// length lets the observer report onFileChange even if both writes carry the same
		// modification time.
		java.nio.file.Files.writeString (file.toPath (), "first");
		folder.mkdir ();
		// Each checkAndNotify compares dir with the previous snapshot. It reports onStart, then
		// the changes in name order (notes.txt before photos), then onStop.
		observer.checkAndNotify ();
		java.nio.file.Files.writeString (file.toPath (), "first and second");
		// Sets the folder's modification time back 60000 ms. Nothing inside photos changes, so
		// without this step the second check would report no onDirectoryChange.
		folder.setLastModified (folder.lastModified () - 60000);
		observer.checkAndNotify ();
		file.delete ();
		// photos is still empty at this point, so File.delete removes it. A non-empty folder would
		// remain, and no onDirectoryDelete would follow.
		folder.delete ();
		observer.checkAndNotify ();
	}

	public static void main (String[] args) throws Throwable
	{
		registerManagedTypes (Listener.class);

		var chat = new mono.com.quickblox.module.chat.listeners.ChatMessageListenerImplementor ();
		// Message is a Packet, so received prints its XML. The accept call that follows returns
		// true because the type is chat.
		Message message = new Message ("alice@chat", Message.Type.chat);
		message.setBody ("hello");
		chat.processMessage (message);
		chat.accept (Message.Type.chat);

		var room = new mono.com.quickblox.module.chat.listeners.RoomListenerImplementor ();
		room.onCreatedRoom (new QBChatRoom ());
		room.onJoinedRoom (new QBChatRoom ());
		room.onError ("room is full");

		// Prints "onReceiveRooms [lobby, support]", using the list's own toString.
		new mono.com.quickblox.module.chat.listeners.RoomReceivingListenerImplementor ().onReceiveRooms (List.of ("lobby", "support"));

		var session = new mono.com.quickblox.module.chat.listeners.SessionListenerImplementor ();
		session.onLoginSuccess ();
		session.onLoginError ();
		session.onDisconnect ();
		session.onDisconnectOnError (new java.io.IOException ("connection reset"));

		var subscription = new mono.com.quickblox.module.chat.listeners.SubscriptionListenerImplementor ();
		// The int reaches the peer boxed, because Runtime.invoke passes an Object array, and it
		// prints as "onSubscribe 42".
		subscription.onSubscribe (42);
		subscription.onUnSubscribe (42);

		var roster = new mono.com.quickblox.module.chat.model.QBChatRoster_QBRosterListenerImplementor ();
		roster.entriesAdded (List.of ("bob@chat"));
		roster.entriesUpdated (List.of ("bob@chat"));
		roster.entriesDeleted (List.of ("bob@chat"));
		roster.presenceChanged (new Presence (Presence.Type.available));

		new mono.com.quickblox.module.videochat.core.stun.requests.listeners.OnRequestCompleteListenerImplementor ().onComplete ();
		// Prints "onCameraInit [640x480, 1280x720] [15, 30]", with the two lists one after the
		// other.
		new mono.com.quickblox.module.videochat.model.listeners.OnCameraViewListenerImplementor ().onCameraInit (List.of ("640x480", "1280x720"), List.of (15, 30));
		var connecting = new mono.com.quickblox.module.videochat.model.listeners.OnConnectingClientListenerImplementor ();
		connecting.onCallStarted ();
		connecting.onConnected (true, new PacketsSender (), new PacketsReceiver ());

		// WrappersTest expects finish to reach the peer as a single onComplete through the
		// listener set in the initializer.
		var vk = new mono.com.vk.sdk.api.httpClient.VKAbstractOperation_VKOperationCompleteListenerImplementor ();
		new VKAbstractOperation () {
			{ setCompleteListener (vk); }
			public Object getResultObject () { return null; }
		}.finish ();

		// A folder named on the command line is used as it is. Otherwise a new temporary folder is
		// created, and it is left behind after the run.
		File dir = args.length > 0 ? new File (args [0]) : java.nio.file.Files.createTempDirectory ("host").toFile ();
		FileAlterationObserver observer = new FileAlterationObserver (dir);
		observer.addListener (new mono.org.apache.commons.io.monitor.FileAlterationListenerImplementor ());
		alterFolder (observer, dir);

		// Only toString matters for the output here. It makes the line read
		// "incomingBytestreamRequest from alice@chat/phone, session stream-1".
		new mono.org.jivesoftware.smackx.bytestreams.BytestreamListenerImplementor ().incomingBytestreamRequest (new BytestreamRequest () {
			public String getFrom () { return "alice@chat/phone"; }
			public String getSessionID () { return "stream-1"; }
			public BytestreamSession accept () { return null; }
			public void reject () { }
			public String toString () { return "from " + getFrom () + ", session " + getSessionID (); }
		});

		var queue = new mono.org.jivesoftware.smackx.workgroup.user.QueueListenerImplementor ();
		queue.joinedQueue ();
		queue.queuePositionUpdated (3);
		queue.queueWaitTimeUpdated (120);
		queue.departedQueue ();
	}
}
