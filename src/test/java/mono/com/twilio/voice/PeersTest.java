/*
 * Checks that every listener method of each peer reaches the receiver with the peer's activated
 * managed type, the handler getter and invoker from that method's __md_methods line, and the very
 * same argument objects. It also checks that each peer's GC-bridge references keep an object alive
 * until they are cleared. Before each test a receiver records only the latest delivery into
 * fields. Each SDK-style call must therefore be followed by a delivered check before the next
 * call, or the earlier delivery is lost.
 */
package mono.com.twilio.voice;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.mock;

import com.twilio.voice.Call;
import com.twilio.voice.CallException;
import com.twilio.voice.CallInvite;
import com.twilio.voice.CancelledCallInvite;
import com.twilio.voice.RegistrationException;
import com.twilio.voice.StatsReport;
import java.lang.ref.WeakReference;
import java.util.List;
import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** One test a job: the SDK's calls on each peer, as the stand-in runtime binds them. */
class PeersTest
{
	/**
	 * Each delivery overwrites all of these fields, so they only ever describe the most recent
	 * one.
	 */
	private String type, handler, invoker;
	private Object peer;
	private Object[] args;

	@BeforeEach
	void receive ()
	{
		// A fresh receiver per test replaces the one left by an earlier test, since Runtime keeps
		// a single static receiver.
		Runtime.setReceiver ((t, h, i, p, a) -> { type = t; handler = h; invoker = i; peer = p; args = a; });
	}

	/** The last delivery went from listener's method to the handler and invoker of its __md_methods line, with these very arguments. */
	private void delivered (Object listener, String method, Object... expected) throws Exception
	{
		String methods = (String) listener.getClass ().getField ("__md_methods").get (null);
		// Matches n_ plus the method name plus a colon, so the name cannot match a longer one that
		// merely starts with it. The split limit of 4 keeps any later colons inside the invoker
		// part: n_onRinging:(Lx;)V:H:I, A gives H at index 2 and "I, A" at index 3. get throws if
		// no line matches.
		String[] line = methods.lines ().filter (l -> l.startsWith ("n_" + method + ":")).findFirst ().get ().split (":", 4);
		assertEquals (line[2], handler);
		assertEquals (line[3], invoker);
		// This check comes first because a peer that was never activated has a null type, and null
		// would equal the delivered null type.
		assertNotNull (TypeManager.typeOf (listener));
		assertEquals (TypeManager.typeOf (listener), type);
		// assertSame checks identity, so the runtime must pass the peer and each argument object
		// itself, not a copy or an equal value.
		assertSame (listener, peer);
		assertEquals (expected.length, args.length);
		for (int i = 0; i < expected.length; i++)
			assertSame (expected[i], args[i]);
		// Clearing handler means that a later call which delivers nothing fails the next check
		// instead of matching this delivery again.
		handler = null;
	}

	private void callEvents (Call.Listener listener) throws Exception
	{
		// Mocks provide Call objects without the SDK's engine. The two distinct exception objects
		// let assertSame tell which one reached onConnectFailure, onReconnecting and
		// onDisconnected.
		Call call = mock (Call.class);
		CallException failure = new CallException (CallException.EXCEPTION_CONNECTION_ERROR, "Connection error", "");
		CallException lost = new CallException (CallException.EXCEPTION_MEDIA_CONNECTION_FAILED, "Media connection failed", "");
		listener.onConnectFailure (call, failure);
		delivered (listener, "onConnectFailure", call, failure);
		listener.onRinging (call);
		delivered (listener, "onRinging", call);
		listener.onConnected (call);
		delivered (listener, "onConnected", call);
		listener.onReconnecting (call, lost);
		delivered (listener, "onReconnecting", call, lost);
		listener.onReconnected (call);
		delivered (listener, "onReconnected", call);
		listener.onDisconnected (call, lost);
		delivered (listener, "onDisconnected", call, lost);
	}

	@Test
	void callEventsReachTheCallHelper () throws Exception
	{
		callEvents (new landalio.TwilioAudioCallHelper ());
	}

	@Test
	void callEventsReachTheListenerImplementor () throws Exception
	{
		callEvents (new Call_ListenerImplementor ());
	}

	@Test
	void invitesReachManagedCode () throws Exception
	{
		MessageListenerImplementor listener = new MessageListenerImplementor ();
		CallInvite invite = mock (CallInvite.class);
		CancelledCallInvite cancelled = mock (CancelledCallInvite.class);
		listener.onCallInvite (invite);
		delivered (listener, "onCallInvite", invite);
		listener.onCancelledCallInvite (cancelled);
		delivered (listener, "onCancelledCallInvite", cancelled);
	}

	@Test
	void registrationResultsReachManagedCode () throws Exception
	{
		RegistrationListenerImplementor listener = new RegistrationListenerImplementor ();
		RegistrationException error = new RegistrationException (RegistrationException.EXCEPTION_INVALID_ACCESS_TOKEN, "Invalid access token", "");
		listener.onRegistered ("access token", "fcm token");
		delivered (listener, "onRegistered", "access token", "fcm token");
		listener.onError (error, "access token", "fcm token");
		delivered (listener, "onError", error, "access token", "fcm token");
	}

	@Test
	void unregistrationResultsReachTheUnregistrationInvoker () throws Exception
	{
		UnregistrationListenerImplementor listener = new UnregistrationListenerImplementor ();
		RegistrationException error = new RegistrationException (RegistrationException.EXCEPTION_REGISTRATION_ERROR, "Registration error", "");
		listener.onUnregistered ("access token", "fcm token");
		delivered (listener, "onUnregistered", "access token", "fcm token");
		listener.onError (error, "access token", "fcm token");
		delivered (listener, "onError", error, "access token", "fcm token");
		// The line match only checks that the invoker equals what the line names; this also pins
		// this peer's onError to the unregistration invoker type.
		assertTrue (invoker.startsWith ("TwilioVoice.IUnregistrationListenerInvoker,"));
	}

	@Test
	void statsReachManagedCode () throws Exception
	{
		StatsListenerImplementor listener = new StatsListenerImplementor ();
		// delivered uses assertSame, so the receiver must get this exact list object, not an equal
		// one.
		List<StatsReport> reports = List.of (mock (StatsReport.class));
		listener.onStats (reports);
		delivered (listener, "onStats", reports);
	}

	@Test
	void referencesStayReachableUntilCleared ()
	{
		// Each peer is cleared first so that nothing from construction can hide the result. The
		// added object must then survive collection, and must be collected after the second clear.
		for (IGCUserPeer peer : new IGCUserPeer[] { new landalio.TwilioAudioCallHelper (), new Call_ListenerImplementor (), new MessageListenerImplementor (),
				new RegistrationListenerImplementor (), new UnregistrationListenerImplementor (), new StatsListenerImplementor () }) {
			peer.monodroidClearReferences ();
			WeakReference<Object> held = add (peer);
			collect (held);
			assertNotNull (held.get (), peer.getClass ().getName ());
			peer.monodroidClearReferences ();
			collect (held);
			assertNull (held.get (), peer.getClass ().getName ());
		}
	}

	private static WeakReference<Object> add (IGCUserPeer peer)
	{
		// Once add returns, only the peer can hold obj strongly; the WeakReference lets the test
		// observe whether it still does.
		Object obj = new Object ();
		peer.monodroidAddReference (obj);
		return new WeakReference<> (obj);
	}

	private static void collect (WeakReference<Object> ref)
	{
		// System.gc is only a request, so it is retried up to ten times and stops early once the
		// referent is gone. When the object is still held, the loop always runs all ten times.
		for (int i = 0; i < 10 && ref.get () != null; i++)
			System.gc ();
	}
}
