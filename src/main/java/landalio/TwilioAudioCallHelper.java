/*
 * Acts as a com.twilio.voice Call.Listener whose six callbacks each pass their arguments unchanged
 * to a private native method, which the Mono for Android runtime routes to a managed peer. The
 * static block registers the class and its native method table when the class initializes. The
 * constructor then activates the managed peer for each new instance. The reference list lets the
 * runtime keep other Java objects reachable through this one until it clears them.
 */
package landalio;

public class TwilioAudioCallHelper
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.twilio.voice.Call.Listener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry holds four colon-separated fields: the native method name, its
		// JNI signature, the managed handler getter, and the managed invoker type with its
		// assembly. The trailing empty string adds no entry.
		__md_methods = 
			"n_onConnectFailure:(Lcom/twilio/voice/Call;Lcom/twilio/voice/CallException;)V:GetOnConnectFailure_Lcom_twilio_voice_Call_Lcom_twilio_voice_CallException_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"n_onConnected:(Lcom/twilio/voice/Call;)V:GetOnConnected_Lcom_twilio_voice_Call_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"n_onDisconnected:(Lcom/twilio/voice/Call;Lcom/twilio/voice/CallException;)V:GetOnDisconnected_Lcom_twilio_voice_Call_Lcom_twilio_voice_CallException_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"n_onReconnected:(Lcom/twilio/voice/Call;)V:GetOnReconnected_Lcom_twilio_voice_Call_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"n_onReconnecting:(Lcom/twilio/voice/Call;Lcom/twilio/voice/CallException;)V:GetOnReconnecting_Lcom_twilio_voice_Call_Lcom_twilio_voice_CallException_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"n_onRinging:(Lcom/twilio/voice/Call;)V:GetOnRinging_Lcom_twilio_voice_Call_Handler:TwilioVoice.Call/IListenerInvoker, TwilioVoice.Android\n" +
			"";
		// Runs once at class initialization, so the n_ methods are bound before any listener
		// callback can reach them.
		mono.android.Runtime.register ("Xerox.Support.ConnectApp.Droid.TwilioCommunication.Helper.TwilioAudioCallHelper, Xerox.Support.ConnectApp.Android", TwilioAudioCallHelper.class, __md_methods);
	}


	public TwilioAudioCallHelper ()
	{
		super ();
		// Activation uses an empty constructor signature and no arguments.
		if (TwilioAudioCallHelper.class == TwilioAudioCallHelper.class)
			mono.android.TypeManager.Activate ("Xerox.Support.ConnectApp.Droid.TwilioCommunication.Helper.TwilioAudioCallHelper, Xerox.Support.ConnectApp.Android", "", this, new java.lang.Object[] {  });
	}


	public void onConnectFailure (com.twilio.voice.Call p0, com.twilio.voice.CallException p1)
	{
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
	 * The list is created on first use, and duplicates are kept because add never checks for them.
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
