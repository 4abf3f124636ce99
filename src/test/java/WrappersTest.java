/*
 * Registers Peer once under all 13 managed names, then constructs each wrapper directly and
 * compares the calls Peer records with the expected ones. Peer.calls is one static list shared by
 * every test and cleared before each, so each test sees only its own calls, in arrival order, and
 * the tests cannot run concurrently. Each expected entry is the callback name followed by its
 * arguments, and entries are compared with List.equals. Arguments must therefore be equal objects,
 * and boxed numbers compare by value. Two further tests check that a subclass of a wrapper
 * activates no peer and that refList keeps duplicate references until cleared.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.quickblox.module.chat.QBChatRoom;
import com.quickblox.module.videochat.core.senders.PacketsSender;
import com.quickblox.module.videochat.model.utils.PacketsReceiver;
import com.vk.sdk.api.httpClient.VKAbstractOperation;
import mono.android.IGCUserPeer;
import mono.com.quickblox.module.chat.listeners.*;
import mono.com.quickblox.module.chat.model.QBChatRoster_QBRosterListenerImplementor;
import mono.com.quickblox.module.videochat.core.stun.requests.listeners.OnRequestCompleteListenerImplementor;
import mono.com.quickblox.module.videochat.model.listeners.*;
import mono.com.vk.sdk.api.httpClient.VKAbstractOperation_VKOperationCompleteListenerImplementor;
import mono.org.apache.commons.io.monitor.FileAlterationListenerImplementor;
import mono.org.jivesoftware.smackx.bytestreams.BytestreamListenerImplementor;
import mono.org.jivesoftware.smackx.workgroup.user.QueueListenerImplementor;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.bytestreams.BytestreamRequest;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each wrapper, registered, activated and called the way the example host does it: every callback
 * reaches the managed peer with its arguments unchanged, and accept gives back the peer's answer.
 */
public class WrappersTest
{
	// The example's managed type, recording each callback instead of printing it.
	public static class Peer extends HostExample.Listener
	{
		/**
		 * Every Peer appends here, whichever wrapper activated it, so the list records calls from
		 * all wrappers in arrival order.
		 */
		static final List<List<Object>> calls = new ArrayList<> ();
		/**
		 * Only ever increases and is never reset, so a test reads it before and after a step and
		 * compares.
		 */
		static int activated;

		/**
		 * TypeManager.Activate calls this public no-argument constructor, so each activation adds
		 * one.
		 */
		public Peer ()
		{
			activated++;
		}

		@Override
		protected void received (String callback, Object... args)
		{
			// Copies the arguments into a mutable list before inserting the name at index 0.
			// List.of throws NullPointerException on a null element, so every recorded call needs
			// non-null arguments.
			List<Object> call = new ArrayList<> (List.of (args));
			call.add (0, callback);
			calls.add (call);
		}
	}

	/**
	 * Arrays.asList equals any List with the same elements in order, so call("onSubscribe", 7)
	 * matches the recorded [onSubscribe, 7].
	 */
	static List<Object> call (Object... parts)
	{
		return Arrays.asList (parts);
	}

	/**
	 * Provides a fresh empty folder for each test, deleted afterwards, so alterFolder's first
	 * check reports exactly the two creations.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder ();

	/**
	 * Runs once before any wrapper is built. Peer replaces whatever class was registered earlier
	 * under the same names.
	 */
	@BeforeClass
	public static void registerPeer ()
	{
		HostExample.registerManagedTypes (Peer.class);
	}

	/**
	 * Clears the list before each test so that calls from earlier tests do not enter the
	 * comparison.
	 */
	@Before
	public void clearCalls ()
	{
		Peer.calls.clear ();
	}

	@Test
	public void chatMessageListenerForwardsMessagesAndAnswersAccept () throws Throwable
	{
		ChatMessageListenerImplementor listener = new ChatMessageListenerImplementor ();
		Message message = new Message ("alice@chat", Message.Type.chat);
		listener.processMessage (message);
		// accept's result comes back from Peer through the wrapper: chat gives true and groupchat
		// gives false. Both calls are still recorded.
		assertTrue (listener.accept (Message.Type.chat));
		assertFalse (listener.accept (Message.Type.groupchat));
		assertEquals (List.of (call ("processMessage", message), call ("accept", Message.Type.chat), call ("accept", Message.Type.groupchat)), Peer.calls);
	}

	@Test
	public void roomListenerForwardsRoomsAndErrors () throws Throwable
	{
		RoomListenerImplementor listener = new RoomListenerImplementor ();
		// QBChatRoom defines no equals, so the comparison is by identity and shows that each
		// callback got its own room.
		QBChatRoom created = new QBChatRoom (), joined = new QBChatRoom ();
		listener.onCreatedRoom (created);
		listener.onJoinedRoom (joined);
		listener.onError ("room is full");
		assertEquals (List.of (call ("onCreatedRoom", created), call ("onJoinedRoom", joined), call ("onError", "room is full")), Peer.calls);
	}

	@Test
	public void roomReceivingListenerForwardsRooms () throws Throwable
	{
		List rooms = List.of ("lobby");
		new RoomReceivingListenerImplementor ().onReceiveRooms (rooms);
		assertEquals (List.of (call ("onReceiveRooms", rooms)), Peer.calls);
	}

	@Test
	public void sessionListenerForwardsSessionEvents () throws Throwable
	{
		SessionListenerImplementor listener = new SessionListenerImplementor ();
		Exception error = new java.io.IOException ("connection reset");
		listener.onLoginSuccess ();
		listener.onLoginError ();
		listener.onDisconnect ();
		listener.onDisconnectOnError (error);
		assertEquals (List.of (call ("onLoginSuccess"), call ("onLoginError"), call ("onDisconnect"), call ("onDisconnectOnError", error)), Peer.calls);
	}

	@Test
	public void subscriptionListenerForwardsIds () throws Throwable
	{
		SubscriptionListenerImplementor listener = new SubscriptionListenerImplementor ();
		listener.onSubscribe (7);
		// The negative value shows that an int passes through unchanged.
		listener.onUnSubscribe (-9);
		assertEquals (List.of (call ("onSubscribe", 7), call ("onUnSubscribe", -9)), Peer.calls);
	}

	@Test
	public void rosterListenerForwardsEntriesAndPresence () throws Throwable
	{
		QBChatRoster_QBRosterListenerImplementor listener = new QBChatRoster_QBRosterListenerImplementor ();
		// updated is empty, which shows that an empty collection is forwarded rather than dropped.
		List added = List.of ("bob@chat"), deleted = List.of ("eve@chat"), updated = List.of ();
		Presence presence = new Presence (Presence.Type.unavailable);
		listener.entriesAdded (added);
		listener.entriesDeleted (deleted);
		listener.entriesUpdated (updated);
		listener.presenceChanged (presence);
		assertEquals (List.of (call ("entriesAdded", added), call ("entriesDeleted", deleted), call ("entriesUpdated", updated), call ("presenceChanged", presence)), Peer.calls);
	}

	@Test
	public void requestCompleteListenerForwardsOnComplete () throws Throwable
	{
		new OnRequestCompleteListenerImplementor ().onComplete ();
		assertEquals (List.of (call ("onComplete")), Peer.calls);
	}

	@Test
	public void cameraViewListenerForwardsBothLists () throws Throwable
	{
		List sizes = List.of ("640x480"), rates = List.of (30);
		new OnCameraViewListenerImplementor ().onCameraInit (sizes, rates);
		assertEquals (List.of (call ("onCameraInit", sizes, rates)), Peer.calls);
	}

	@Test
	public void connectingClientListenerForwardsTheCall () throws Throwable
	{
		OnConnectingClientListenerImplementor listener = new OnConnectingClientListenerImplementor ();
		PacketsSender sender = new PacketsSender ();
		PacketsReceiver receiver = new PacketsReceiver ();
		listener.onCallStarted ();
		listener.onConnected (true, sender, receiver);
		// true arrives boxed and equals Boolean.TRUE. sender and receiver compare by identity
		// because their classes define no equals.
		assertEquals (List.of (call ("onCallStarted"), call ("onConnected", true, sender, receiver)), Peer.calls);
	}

	@Test
	public void vkOperationReachesThePeerWhenItFinishes () throws Throwable
	{
		VKAbstractOperation_VKOperationCompleteListenerImplementor listener = new VKAbstractOperation_VKOperationCompleteListenerImplementor ();
		// Only finish is called and the listener is never called directly, so the single
		// onComplete shows that the operation's own path reaches the peer.
		new VKAbstractOperation () {
			{ setCompleteListener (listener); }
			public Object getResultObject () { return null; }
		}.finish ();
		assertEquals (List.of (call ("onComplete")), Peer.calls);
	}

	@Test
	public void fileAlterationObserverReachesThePeer () throws Throwable
	{
		// The expected File objects are built from the same root, so they equal the files the
		// observer reports.
		File dir = folder.getRoot (), file = new File (dir, "notes.txt"), photos = new File (dir, "photos");
		FileAlterationObserver observer = new FileAlterationObserver (dir);
		observer.addListener (new FileAlterationListenerImplementor ());
		HostExample.alterFolder (observer, dir);
		// Expects three checkAndNotify rounds, each framed by onStart and onStop with the observer
		// itself, and within each round notes.txt comes before photos.
		assertEquals (List.of (
			call ("onStart", observer), call ("onFileCreate", file), call ("onDirectoryCreate", photos), call ("onStop", observer),
			call ("onStart", observer), call ("onFileChange", file), call ("onDirectoryChange", photos), call ("onStop", observer),
			call ("onStart", observer), call ("onFileDelete", file), call ("onDirectoryDelete", photos), call ("onStop", observer)), Peer.calls);
	}

	@Test
	public void bytestreamListenerForwardsTheRequest () throws Throwable
	{
		BytestreamRequest request = new BytestreamRequest () {
			public String getFrom () { return "alice@chat"; }
			public String getSessionID () { return "stream-1"; }
			public org.jivesoftware.smackx.bytestreams.BytestreamSession accept () { return null; }
			public void reject () { }
		};
		new BytestreamListenerImplementor ().incomingBytestreamRequest (request);
		assertEquals (List.of (call ("incomingBytestreamRequest", request)), Peer.calls);
	}

	@Test
	public void queueListenerForwardsQueueEvents () throws Throwable
	{
		QueueListenerImplementor listener = new QueueListenerImplementor ();
		listener.joinedQueue ();
		listener.queuePositionUpdated (3);
		listener.queueWaitTimeUpdated (120);
		listener.departedQueue ();
		assertEquals (List.of (call ("joinedQueue"), call ("queuePositionUpdated", 3), call ("queueWaitTimeUpdated", 120), call ("departedQueue")), Peer.calls);
	}

	@Test
	public void subclassDoesNotActivateTheWrappersManagedType () throws Throwable
	{
		// Constructing the anonymous subclass must leave the count unchanged. The plain wrapper
		// built afterwards must add exactly one, which shows that the count does move.
		int activated = Peer.activated;
		new SessionListenerImplementor () { };
		assertEquals (activated, Peer.activated);
		new SessionListenerImplementor ();
		assertEquals (activated + 1, Peer.activated);
	}

	@Test
	public void referencesAreHeldTwiceWhenAddedTwiceUntilCleared () throws Throwable
	{
		// Covers all 13 wrappers. Each is built through its public no-argument constructor, which
		// also activates a Peer.
		Class[] wrappers = {
			ChatMessageListenerImplementor.class, RoomListenerImplementor.class, RoomReceivingListenerImplementor.class,
			SessionListenerImplementor.class, SubscriptionListenerImplementor.class, QBChatRoster_QBRosterListenerImplementor.class,
			OnRequestCompleteListenerImplementor.class, OnCameraViewListenerImplementor.class, OnConnectingClientListenerImplementor.class,
			VKAbstractOperation_VKOperationCompleteListenerImplementor.class, FileAlterationListenerImplementor.class,
			BytestreamListenerImplementor.class, QueueListenerImplementor.class,
		};
		Object held = new Object ();
		for (Class wrapper : wrappers) {
			IGCUserPeer peer = (IGCUserPeer) wrapper.getConstructor ().newInstance ();
			java.lang.reflect.Field refList = wrapper.getDeclaredField ("refList");
			refList.setAccessible (true);
			// After a clear, a fresh wrapper's refList is expected to stay null. Two adds of the
			// same object give [held, held], so duplicates are kept. The second clear empties the
			// list to [] rather than setting it back to null.
			peer.monodroidClearReferences ();
			assertEquals (null, refList.get (peer));
			peer.monodroidAddReference (held);
			peer.monodroidAddReference (held);
			// The wrapper's name is the failure message, so a failing assertion shows which of the
			// 13 wrappers broke.
			assertEquals (wrapper.getName (), List.of (held, held), refList.get (peer));
			peer.monodroidClearReferences ();
			assertEquals (List.of (), refList.get (peer));
		}
	}
}
