/*
 * Implements the com.twilio.voice Call.Listener interface for a listener object made on the
 * managed side. Each of its six callbacks passes the call, and where present the CallException,
 * straight to a matching native method. Registration happens once in the static initializer and
 * activation happens in the constructor. The reference list pins Java objects to the instance
 * until it is cleared.
 */
package mono.com.twilio.voice;

public class Call_ListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.twilio.voice.Call.Listener
{
/** @hide */
	public static final String __md_methods;
	static {
		// There are six entries, one per Call.Listener method, each naming the native method, its
		// JNI signature, the handler getter and the invoker type.
		__md_methods = 
			"n_onConnectFailure:(Lcom/twilio/voice/Call;Lcom/twilio/voice/CallException;)V:GetOnConnectFailure_Lcom_twilio_voice_Call_Lcom_twilio_voice_CallException_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"n_onConnected:(Lcom/twilio/voice/Call;)V:GetOnConnected_Lcom_twilio_voice_Call_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"n_onDisconnected:(Lcom/twilio/voice/Call;Lcom/twilio/voice/CallException;)V:GetOnDisconnected_Lcom_twilio_voice_Call_Lcom_twilio_voice_CallException_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"n_onReconnected:(Lcom/twilio/voice/Call;)V:GetOnReconnected_Lcom_twilio_voice_Call_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"n_onReconnecting:(Lcom/twilio/voice/Call;Lcom/twilio/voice/CallException;)V:GetOnReconnecting_Lcom_twilio_voice_Call_Lcom_twilio_voice_CallException_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"n_onRinging:(Lcom/twilio/voice/Call;)V:GetOnRinging_Lcom_twilio_voice_Call_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"";
		// The registered name is the library's nested listener implementor, so every instance of
		// this class maps to that one managed type.
		mono.android.Runtime.register ("TwilioVoice.Call+IListenerImplementor, TwilioVoice.Android", Call_ListenerImplementor.class, __md_methods);
	}


	public Call_ListenerImplementor ()
	{
		super ();
		if (Call_ListenerImplementor.class == Call_ListenerImplementor.class)
			mono.android.TypeManager.Activate ("TwilioVoice.Call+IListenerImplementor, TwilioVoice.Android", "", this, new java.lang.Object[] {  });
	}


	public void onConnectFailure (com.twilio.voice.Call p0, com.twilio.voice.CallException p1)
	{
		// The failure cause is passed through as is; this class adds no logging or state change of
		// its own.
		n_onConnectFailure (p0, p1);
	}

	private native void n_onConnectFailure (com.twilio.voice.Call p0, com.twilio.voice.CallException p1);


	public void onConnected (com.twilio.voice.Call p0)
	{
		n_onConnected (p0);
	}

	private native void n_onConnected (com.twilio.voice.Call p0);


	public void onDisconnected (com.twilio.voice.Call p0, com.twilio.voice.CallException p1)
	{
		n_onDisconnected (p0, p1);
	}

	private native void n_onDisconnected (com.twilio.voice.Call p0, com.twilio.voice.CallException p1);


	public void onReconnected (com.twilio.voice.Call p0)
	{
		n_onReconnected (p0);
	}

	private native void n_onReconnected (com.twilio.voice.Call p0);


	public void onReconnecting (com.twilio.voice.Call p0, com.twilio.voice.CallException p1)
	{
		n_onReconnecting (p0, p1);
	}

	private native void n_onReconnecting (com.twilio.voice.Call p0, com.twilio.voice.CallException p1);


	public void onRinging (com.twilio.voice.Call p0)
	{
		n_onRinging (p0);
	}

	private native void n_onRinging (com.twilio.voice.Call p0);

	private java.util.ArrayList refList;
	/**
	 * Objects added here stay reachable as long as this listener does, until
	 * monodroidClearReferences empties the list.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing a list that was never created is skipped, so calling this before any add is a
		// no-op.
		if (refList != null)
			refList.clear ();
	}
}
