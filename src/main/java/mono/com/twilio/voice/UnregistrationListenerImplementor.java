/*
 * Reports the result of a com.twilio.voice unregistration request to the managed side, mirroring
 * the registration listener. onUnregistered forwards two strings, and onError forwards a
 * RegistrationException followed by the same two strings. Both reach the managed peer, which is
 * activated in the constructor, through native methods registered once at class initialization.
 */
package mono.com.twilio.voice;

public class UnregistrationListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.twilio.voice.UnregistrationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The error entry reuses the RegistrationException type and the same handler getter name
		// as the registration listener's entry, but names the unregistration invoker.
		__md_methods = 
			"n_onError:(Lcom/twilio/voice/RegistrationException;Ljava/lang/String;Ljava/lang/String;)V:GetOnError_Lcom_twilio_voice_RegistrationException_Ljava_lang_String_Ljava_lang_String_Handler:TwilioVoice.IUnregistrationListenerInvoker, TwilioVoice.Android\n" +
			"n_onUnregistered:(Ljava/lang/String;Ljava/lang/String;)V:GetOnUnregistered_Ljava_lang_String_Ljava_lang_String_Handler:TwilioVoice.IUnregistrationListenerInvoker, TwilioVoice.Android\n" +
			"";
		mono.android.Runtime.register ("TwilioVoice.IUnregistrationListenerImplementor, TwilioVoice.Android", UnregistrationListenerImplementor.class, __md_methods);
	}


	public UnregistrationListenerImplementor ()
	{
		super ();
		if (UnregistrationListenerImplementor.class == UnregistrationListenerImplementor.class)
			mono.android.TypeManager.Activate ("TwilioVoice.IUnregistrationListenerImplementor, TwilioVoice.Android", "", this, new java.lang.Object[] {  });
	}


	public void onError (com.twilio.voice.RegistrationException p0, java.lang.String p1, java.lang.String p2)
	{
		n_onError (p0, p1, p2);
	}

	private native void n_onError (com.twilio.voice.RegistrationException p0, java.lang.String p1, java.lang.String p2);


	public void onUnregistered (java.lang.String p0, java.lang.String p1)
	{
		n_onUnregistered (p0, p1);
	}

	private native void n_onUnregistered (java.lang.String p0, java.lang.String p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Entries persist until monodroidClearReferences runs; nothing here removes a single
		// object.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list object for reuse.
		if (refList != null)
			refList.clear ();
	}
}
