/*
 * Drives each peer through the callbacks the Voice SDK would make, with a receiver installed first
 * that prints every delivery the runtime hands on. Both Call.Listener peers get the same six call
 * events in the same order. The message, registration, unregistration and stats peers then get
 * each of their callbacks once. The end runs the GC-bridge add and clear on the stats peer.
 */
package example;

import com.twilio.voice.Call;
import com.twilio.voice.CallException;
import com.twilio.voice.RegistrationException;

/**
 * Plays the hosts' part: the stand-in runtime loads and activates the six peers, and this calls
 * their listener methods as the Twilio Voice SDK's call engine would, printing every delivery that
 * reaches the stand-in for managed code.
 */
public class Example
{
	public static void main (String[] args)
	{
		// This must come before any listener call, because Runtime.call hands each delivery
		// straight to the one static receiver and throws NullPointerException when none is set.
		// Each printed line shows the managed type, handler getter, invoker type and arguments,
		// but not the peer.
		mono.android.Runtime.setReceiver ((type, handler, invoker, peer, values) ->
			System.out.println (type + " <- " + handler + " on " + invoker + " " + java.util.Arrays.toString (values)));

		// Only the SDK's call engine makes a Call, CallInvite, CancelledCallInvite or StatsReport
		// (none has a public constructor), so null stands for each here.
		Call call = null;
		// One loop gives both peers an identical sequence, so their output lines can be compared
		// pair by pair; onDisconnected is passed a null error.
		for (Call.Listener listener : new Call.Listener[] { new landalio.TwilioAudioCallHelper (), new mono.com.twilio.voice.Call_ListenerImplementor () }) {
			listener.onRinging (call);
			listener.onConnected (call);
			listener.onReconnecting (call, new CallException (CallException.EXCEPTION_MEDIA_CONNECTION_FAILED, "Media connection failed", "The call's media connection was lost."));
			listener.onReconnected (call);
			listener.onDisconnected (call, null);
			listener.onConnectFailure (call, new CallException (CallException.EXCEPTION_CONNECTION_ERROR, "Connection error", "A connection error occurred during the call."));
		}

		mono.com.twilio.voice.MessageListenerImplementor messages = new mono.com.twilio.voice.MessageListenerImplementor ();
		messages.onCallInvite (null);
		messages.onCancelledCallInvite (null);

		mono.com.twilio.voice.RegistrationListenerImplementor registration = new mono.com.twilio.voice.RegistrationListenerImplementor ();
		registration.onRegistered ("an access token", "an FCM token");
		registration.onError (new RegistrationException (RegistrationException.EXCEPTION_INVALID_ACCESS_TOKEN, "Invalid access token", "The access token is not valid."), "an access token", "an FCM token");

		mono.com.twilio.voice.UnregistrationListenerImplementor unregistration = new mono.com.twilio.voice.UnregistrationListenerImplementor ();
		unregistration.onUnregistered ("an access token", "an FCM token");
		unregistration.onError (new RegistrationException (RegistrationException.EXCEPTION_REGISTRATION_ERROR, "Registration error", "The FCM token could not be unregistered."), "an access token", "an FCM token");

		mono.com.twilio.voice.StatsListenerImplementor stats = new mono.com.twilio.voice.StatsListenerImplementor ();
		// The cast makes asList build a one-element list holding null. A bare null would be taken
		// as the varargs array itself, and asList would then throw NullPointerException.
		stats.onStats (java.util.Arrays.asList ((com.twilio.voice.StatsReport) null));

		// The GC bridge: a clear before any add does nothing, then one object is held and let go.
		stats.monodroidClearReferences ();
		// held stays strongly reachable through this local, so the final print can still show it
		// after the clear.
		Object held = new Object ();
		stats.monodroidAddReference (held);
		stats.monodroidClearReferences ();
		System.out.println ("GC bridge: cleared before any add, added " + held + ", cleared");
	}
}
